// Stand-in for the Flutter engine's key event channel: only its responder, handed in by its caller.
package io.flutter.embedding.engine.systemchannels;

public final class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean handled);
    }
}
