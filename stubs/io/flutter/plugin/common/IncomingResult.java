// Stand-in for the Flutter engine's result given to a platform handler: passes each answer on to
// the reply of the side that called, when it gave one.
package io.flutter.plugin.common;

public final class IncomingResult implements MethodChannel.Result {
    private final MethodChannel.Result reply;

    public IncomingResult(MethodChannel.Result reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        if (reply != null) reply.success(result);
    }

    @Override
    public void error(String code, String message, Object details) {
        if (reply != null) reply.error(code, message, details);
    }

    @Override
    public void notImplemented() {
        if (reply != null) reply.notImplemented();
    }
}
