// Stand-in for the billing plugin's helper that builds a connection error for a channel.
package E4;

public final class g_2 {
    public static j6.b_2 f(String channelName) {
        return new j6.b_2("channel-error", "No connection on channel " + channelName, "");
    }
}
