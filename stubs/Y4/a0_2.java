// Stand-in for the collections library's immutable list.
package Y4;

import java.util.AbstractList;

public final class a0_2 extends AbstractList<Object> {
    private final Object[] items;

    a0_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
