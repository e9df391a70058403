// Stand-in for AndroidX's view helper that hands content to a view.
package S;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class M_2 {
    /** Hands the payload to the view; returns what the view left, null when it took all. */
    public static e_2 f(View view, e_2 payload) {
        if (Build.VERSION.SDK_INT < 31) {
            return payload;
        }
        ContentInfo left = view.performReceiveContent(new ContentInfo.Builder(payload.clip, payload.source)
                .setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        return left == null ? null : new e_2(left.getClip(), left.getSource(), left.getLinkUri(), left.getExtras());
    }
}
