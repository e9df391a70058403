// Stand-in for the Flutter engine's message channel: only its reply callback.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    public interface Reply {
        void reply(Object reply);
    }
}
