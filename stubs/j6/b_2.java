// Stand-in for the billing plugin's channel error: code, message and details.
package j6;

public final class b_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public b_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
