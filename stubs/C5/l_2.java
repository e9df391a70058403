// Stand-in for the Flutter engine's result given to a platform handler: passes each answer on to
// the reply of the side that called, when it gave one.
package C5;

import X5.p_2;

public final class l_2 implements p_2 {
    private final p_2 reply;

    public l_2(p_2 reply) {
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
