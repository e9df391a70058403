// Stand-in for the media player library's track info factory.
package Q0;

import com.google.common.collect.ImmutableList;

public interface n_2 {
    ImmutableList f(int rendererIndex, q0.P_2 group, int[] support);
}
