package app.plugin.handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

import xyz.onote.gg.ml.app.MainActivity;

/** Starts MainActivity under Robolectric and plays the Dart side of its channel. */
final class DartSide implements X5.p_2 {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final List<String> received = new ArrayList<>();
    Object answer;

    DartSide() {
        activity.engine.c.S.setDartHandler(activity.channel, (call, result) -> received.add(call.a));
    }

    /** Sends a call on MainActivity's channel and returns its answer, or "none" yet. */
    Object call(String method, Map<String, Object> arguments) {
        answer = "none";
        activity.engine.c.S.callPlatform(activity.channel, new X5.n_2(method, arguments), this);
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
