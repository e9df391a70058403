// Stand-in for AndroidX's content-info builder used on API 31 and above.
package y5;

import android.content.ClipData;

public final class c_2 extends S.d_2 {
    public c_2(ClipData clip, int source) {
        O = clip;
        P = source;
    }
}
