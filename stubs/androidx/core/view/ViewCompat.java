// Stand-in for AndroidX's view helper that hands content to a view.
package androidx.core.view;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewCompat {
    /** Hands the payload to the view; returns what the view left, null when it took all. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        if (Build.VERSION.SDK_INT < 31) {
            return payload;
        }
        ContentInfo left = view.performReceiveContent(new ContentInfo.Builder(payload.clip, payload.source)
                .setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        return left == null ? null : new ContentInfoCompat(left.getClip(), left.getSource(), left.getLinkUri(), left.getExtras());
    }
}
