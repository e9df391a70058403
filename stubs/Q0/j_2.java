// Stand-in for the media player library's track selector parameters.
package Q0;

public final class j_2 {
}
