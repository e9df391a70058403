// Stand-in for the Flutter engine's method channel: a named channel on a messenger.
package X5;

public final class q_2 {
    private final e_2 messenger;
    private final String name;

    public q_2(e_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends a call to the Dart side; callback may be null. */
    public final void a(String method, Object arguments, p_2 callback) {
        messenger.callDart(name, new n_2(method, arguments), callback);
    }

    public final void setMethodCallHandler(o_2 handler) {
        messenger.setPlatformHandler(name, handler);
    }
}
