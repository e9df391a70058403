// Stand-in for the media player library's track group: its formats.
package q0;

public final class P_2 {
    public final int a;
    public final p_2[] formats;

    public P_2(p_2... formats) {
        this.formats = formats;
        this.a = formats.length;
    }
}
