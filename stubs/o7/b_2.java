// Stand-in for the component library's component factory.
package o7;

public interface b_2 {
    Object e(q7.b_2 request);
}
