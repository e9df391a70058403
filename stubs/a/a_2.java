// Stand-in for the billing plugin's translator from billing library values to channel values.
package a;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static j6.m k(A2.j_2 result) {
        return new j6.m(result.responseCode, result.debugMessage);
    }

    public static List l(List purchases) {
        return purchases == null ? null : new ArrayList(purchases);
    }
}
