// Stand-in for the telemetry transport's clock, handed in by its caller.
package G3;

public interface f_2 {
    long h();
}
