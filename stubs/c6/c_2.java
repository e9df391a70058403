// Stand-in for the billing plugin's shared map.
package c6;

import java.util.HashMap;

public final class c_2 {
    public static HashMap P = new HashMap();
}
