// Stand-in for AndroidX's wrapper of the platform's input content info.
package U;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class h_2 {
    private final InputContentInfo info;

    public h_2(InputContentInfo info) {
        this.info = info;
    }

    public void u() {
        info.requestPermission();
    }

    public Object a() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri d() {
        return info.getContentUri();
    }

    public Uri w() {
        return info.getLinkUri();
    }
}
