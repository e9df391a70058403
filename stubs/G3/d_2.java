// Stand-in for the telemetry transport's event store role.
package G3;

public interface d_2 {
}
