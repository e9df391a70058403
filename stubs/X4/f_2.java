// Stand-in for the collections library's function.
package X4;

public interface f_2 {
    Object apply(Object value);
}
