/*
 * A read-only list over an array.
 */
package collect;

public final class RegularFixedList<E> extends FixedList<E> {
    /**
     * Shared zero-length list, which FixedListMultimap.get returns for a missing key.
     */
    public static final RegularFixedList EMPTY = new RegularFixedList<>(new Object[0]);

    private final Object[] items;

    /**
     * Keeps the array itself; the shown callers pass the result of toArray.
     */
    RegularFixedList(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
