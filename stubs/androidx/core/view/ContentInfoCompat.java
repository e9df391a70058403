// Stand-in for AndroidX's content info, the payload handed to a view, and its builders.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoCompat {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    /**
     * This constructor is public here, while AndroidX hides it behind its Builder; AndroidX's
     * payload also carries flags, which this stub lacks.
     */
    public ContentInfoCompat(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    /** The builder used below API 31. */
    public static class BuilderCompatImpl implements BuilderCompat {
        public ClipData clip;
        public int source;
        private Uri linkUri;
        private Bundle extras;

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat(clip, source, linkUri, extras);
        }
    }

    /** The builder used on API 31 and above. */
    public static final class BuilderCompat31Impl extends BuilderCompatImpl {
        public BuilderCompat31Impl(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }
    }
}
