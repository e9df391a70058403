// Stand-in for the billing plugin's billing response: code and message.
package j6;

public final class m {
    public final long code;
    public final String message;

    public m(long code, String message) {
        this.code = code;
        this.message = message;
    }
}
