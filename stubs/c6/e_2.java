// Stand-in for the billing plugin's reply callback, handed in by its caller.
package c6;

public interface e_2 {
    void success(Object result);
}
