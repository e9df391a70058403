// Stand-in for the telemetry transport's work scheduler, handed in by its caller.
package F3;

public interface n_2 {
    void a(z3.i_2 context, int attempt, boolean force);
}
