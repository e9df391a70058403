// Stand-in for the telemetry transport's store function.
package G3;

public interface g_2 {
    Object apply(Object value);
}
