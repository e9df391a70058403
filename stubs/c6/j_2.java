// Stand-in for the billing plugin's task result sink, handed in by its caller.
package c6;

public interface j_2 {
    void success(Object result);

    void c(Exception exception);
}
