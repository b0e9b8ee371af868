/*
 * A read-only map from a key to its list of values, keys in the order first given.
 */
package collect;

import java.util.List;
import java.util.Map;

public final class FixedListMultimap {
    public final RegularFixedMap map;

    public FixedListMultimap(Map<String, List<String>> values) {
        java.util.LinkedHashMap<String, FixedList> lists = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            lists.put(entry.getKey(), FixedList.copyOf(entry.getValue()));
        }
        map = new RegularFixedMap(lists);
    }

    public FixedList get(Object key) {
        FixedList values = (FixedList) map.get(key);
        return values == null ? RegularFixedList.EMPTY : values;
    }
}
