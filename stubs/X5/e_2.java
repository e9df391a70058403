// Stand-in for the Flutter engine's binary messenger: delivers calls in process, by channel name,
// to the platform handler or to the Dart side's handler (registered by a test in place of Dart).
package X5;

import C5.l_2;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private final Map<String, o_2> platformHandlers = new HashMap<>();
    private final Map<String, o_2> dartHandlers = new HashMap<>();

    public void setPlatformHandler(String channel, o_2 handler) {
        platformHandlers.put(channel, handler);
    }

    public void setDartHandler(String channel, o_2 handler) {
        dartHandlers.put(channel, handler);
    }

    /** A call from the Dart side to this channel's platform handler. */
    public void callPlatform(String channel, n_2 call, p_2 reply) {
        deliver(platformHandlers.get(channel), call, new l_2(reply));
    }

    /** A call from the platform side to this channel's Dart handler. */
    public void callDart(String channel, n_2 call, p_2 reply) {
        deliver(dartHandlers.get(channel), call, new l_2(reply));
    }

    private static void deliver(o_2 handler, n_2 call, l_2 result) {
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
