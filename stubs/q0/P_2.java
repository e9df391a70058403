// Stand-in for the media player library's track group: its length.
package q0;

public final class P_2 {
    public final int a;

    public P_2(p_2... formats) {
        this.a = formats.length;
    }
}
