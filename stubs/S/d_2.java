// Stand-in for AndroidX's content-info builder used below API 31.
package S;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class d_2 implements c_2 {
    public ClipData O;
    public int P;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void E(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void k(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public e_2 build() {
        return new e_2(O, P, linkUri, extras);
    }
}
