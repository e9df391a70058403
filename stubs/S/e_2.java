// Stand-in for AndroidX's content info: the payload handed to a view.
package S;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class e_2 {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public e_2(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
