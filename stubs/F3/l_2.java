// Stand-in for the telemetry transport's uploader: its event store.
package F3;

public final class l_2 {
    public final G3.h_2 i;

    public l_2(G3.h_2 store) {
        this.i = store;
    }
}
