// Stand-in for the Flutter engine's binary messenger: delivers calls in process, by channel name,
// to the platform handler or to the Dart side's handler (registered by a test in place of Dart).
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    public void setPlatformHandler(String channel, MethodChannel.MethodCallHandler handler) {
        platformHandlers.put(channel, handler);
    }

    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** A call from the Dart side to this channel's platform handler. */
    public void callPlatform(String channel, MethodCall call, MethodChannel.Result reply) {
        deliver(platformHandlers.get(channel), call, new IncomingResult(reply));
    }

    /** A call from the platform side to this channel's Dart handler. */
    public void callDart(String channel, MethodCall call, MethodChannel.Result reply) {
        deliver(dartHandlers.get(channel), call, new IncomingResult(reply));
    }

    private static void deliver(MethodChannel.MethodCallHandler handler, MethodCall call, IncomingResult result) {
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}
