/*
 * A read-only list.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class FixedList<E> extends AbstractList<E> implements RandomAccess {
    @SuppressWarnings("unchecked")
    public static <E> FixedList<E> copyOf(Collection<? extends E> items) {
        // An existing FixedList is returned as is, not copied; any other collection is snapshotted
        // through toArray, so its later changes are not seen.
        return items instanceof FixedList ? (FixedList<E>) items : new RegularFixedList<>(items.toArray());
    }
}
