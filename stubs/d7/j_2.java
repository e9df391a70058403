// Stand-in for the zip library's archive model: its directory and whether it is split.
package d7;

public final class j_2 {
    public U2.b_2 O;
    public boolean S;
}
