// Stand-in for the billing plugin's message callback, handed in by its caller.
package e6;

public interface r_2 {
    void l(Object result);
}
