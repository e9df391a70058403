// Stand-in for AndroidX's edit text.
package s;

import android.content.Context;
import android.widget.EditText;

public class r_2 extends EditText {
    public r_2(Context context) {
        super(context);
    }
}
