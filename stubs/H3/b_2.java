// Stand-in for the telemetry transport's synchronized work.
package H3;

public interface b_2 {
    Object d();
}
