// Stand-in for the telemetry transport's store config: the events' time to live in ms.
package G3;

public final class a_2 {
    public final long d;

    public a_2(long timeToLiveMs) {
        this.d = timeToLiveMs;
    }
}
