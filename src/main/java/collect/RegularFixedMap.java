/*
 * A read-only map that keeps its keys in the order given.
 */
package collect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RegularFixedMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public RegularFixedMap(Map<?, ?> entries) {
        // Copies the given map into a LinkedHashMap that keeps its iteration order; later changes
        // to the source are not seen.
        this.entries = new LinkedHashMap<>(entries);
    }

    /**
     * Takes size keys and values, alternating in the array; the last argument is not read.
     */
    public static RegularFixedMap create(int size, Object[] keysAndValues, Object unused) {
        // Key i sits at index 2i and its value at 2i+1: with size 2 and {a, 1, b, 2} the map is
        // a=1, b=2. A repeated key keeps the later value but its first position; the array needs
        // at least 2*size items.
        Map<Object, Object> entries = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            entries.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new RegularFixedMap(entries);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // Goes through an unmodifiable view, so setValue or removal through the entry set throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    public Object get(Object key) {
        // Looks the key up directly instead of scanning the entry set as AbstractMap would.
        return entries.get(key);
    }

    @Override
    public KeySet keySet() {
        // A new view on each call, backed by the live entries.
        return new KeySet();
    }

    public final class KeySet extends AbstractSet<Object> {
        public Iterator<Object> fixedIterator() {
            // Iterates a copy of the keys, so the iterator offers no remove.
            return new FixedListIterator(new ArrayList<>(entries.keySet()));
        }

        @Override
        public Iterator<Object> iterator() {
            return fixedIterator();
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
