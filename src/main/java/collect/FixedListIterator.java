/*
 * A read-only iterator over a list.
 */
package collect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FixedListIterator implements Iterator<Object> {
    private final List<?> items;
    /**
     * Index of the next item to return, starting at 0.
     */
    private int next;

    public FixedListIterator(List<?> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.size();
    }

    @Override
    public Object next() {
        // Past the end it throws NoSuchElementException; size is read on each check. There is no
        // remove, so Iterator's default throws UnsupportedOperationException.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(next++);
    }
}
