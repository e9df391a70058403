// Stand-in for the collections library's immutable list: its builder.
package Y4;

public final class J_2 {
    public static G_2 m() {
        return new G_2();
    }
}
