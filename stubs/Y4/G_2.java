// Stand-in for the collections library's immutable list builder.
package Y4;

import java.util.ArrayList;
import java.util.List;

public final class G_2 {
    private final List<Object> items = new ArrayList<>();

    public G_2 a(Object item) {
        items.add(item);
        return this;
    }

    public a0_2 m() {
        return new a0_2(items.toArray());
    }
}
