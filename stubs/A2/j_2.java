// Stand-in for the billing library's billing result.
package A2;

public final class j_2 {
    public final int responseCode;
    public final String debugMessage;

    public j_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
