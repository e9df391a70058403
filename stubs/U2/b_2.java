// Stand-in for the zip library's central directory: its file headers.
package U2;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public List a = new ArrayList();
}
