// Stand-in for the telemetry transport's work initializer: its event store and scheduler.
package F3;

public final class m {
    public final Object b;
    public final n_2 c;

    public m(Object store, n_2 scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
