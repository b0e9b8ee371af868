/*
 * Counts the commands marked on it.
 */
package schedulers;

import java.util.concurrent.atomic.AtomicInteger;

public final class Tracker {
    public final AtomicInteger marks = new AtomicInteger();

    public void mark() {
        marks.incrementAndGet();
    }
}
