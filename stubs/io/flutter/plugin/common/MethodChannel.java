// Stand-in for the Flutter engine's method channel: a named channel on a messenger, with the
// handler and result roles of its calls.
package io.flutter.plugin.common;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends a call to the Dart side; callback may be null. */
    public final void invokeMethod(String method, Object arguments, Result callback) {
        messenger.callDart(name, new MethodCall(method, arguments), callback);
    }

    public final void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setPlatformHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** One answer per call. */
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
