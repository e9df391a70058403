// Stand-in for AndroidX's input content info and its wrapper of the platform's one.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final Object impl;

    /**
     * Wraps any object given; AndroidX's public constructor instead takes a content URI, a
     * description and a link.
     */
    public InputContentInfoCompat(Object impl) {
        this.impl = impl;
    }

    public static final class Impl {
        private final InputContentInfo info;

        public Impl(InputContentInfo info) {
            this.info = info;
        }

        public void requestPermission() {
            info.requestPermission();
        }

        public Object getInputContentInfo() {
            return info;
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }
    }
}
