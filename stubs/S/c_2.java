// Stand-in for AndroidX's content-info builder.
package S;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void E(Uri linkUri);

    void k(Bundle extras);

    e_2 build();
}
