package app.plugin.handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.robolectric.Robolectric;

import xyz.onote.gg.ml.app.MainActivity;

/** Starts MainActivity under Robolectric and plays the Dart side of its channel. */
final class DartSide implements MethodChannel.Result {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final List<String> received = new ArrayList<>();
    Object answer;

    DartSide() {
        activity.engine.dartExecutor.binaryMessenger.setDartHandler(activity.channel, (call, result) -> received.add(call.method));
    }

    /** Sends a call on MainActivity's channel and returns its answer, or "none" yet. */
    Object call(String method, Map<String, Object> arguments) {
        answer = "none";
        activity.engine.dartExecutor.binaryMessenger.callPlatform(activity.channel, new MethodCall(method, arguments), this);
        return answer;
    }

    public void success(Object result) {
        answer = result;
    }

    public void error(String code, String message, Object details) {
        answer = code + ": " + message;
    }

    public void notImplemented() {
        answer = "notImplemented";
    }
}
