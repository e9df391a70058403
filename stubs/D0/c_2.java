// Stand-in for AndroidX's holder of an input content info.
package D0;

public final class c_2 {
    public final Object O;

    public c_2(Object content) {
        this.O = content;
    }
}
