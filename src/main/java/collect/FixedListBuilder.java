/*
 * Builds a read-only list.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

public final class FixedListBuilder {
    private final List<Object> items;

    public FixedListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public FixedListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    /**
     * Snapshots the items through toArray, so items added after build do not change the returned
     * list; each call gives a new list.
     */
    public RegularFixedList build() {
        return new RegularFixedList<>(items.toArray());
    }
}
