// Stand-in for the billing plugin's acknowledgement result: the response and a token.
package j6;

public final class j_2 {
    public m a;
    public String b;
}
