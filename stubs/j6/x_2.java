// Stand-in for the billing plugin's purchase list result: the response and the purchases.
package j6;

import java.util.List;

public final class x_2 {
    public m a;
    public List b;
}
