// Stand-in for the telemetry transport's event store role.
package G3;

public interface c_2 {
}
