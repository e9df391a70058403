// Stand-in for the media player library's track info factory.
package Q0;

public interface n_2 {
    Y4.a0_2 f(int rendererIndex, q0.P_2 group, int[] support);
}
