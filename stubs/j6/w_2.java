// Stand-in for the billing plugin's purchase history entry.
package j6;

import java.util.List;

public final class w_2 {
    public Long a;
    public Long b;
    public String c;
    public String d;
    public String e;
    public String f;
    public List g;
}
