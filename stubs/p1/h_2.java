// Stand-in for a media player library value.
package p1;

public final class h_2 {
}
