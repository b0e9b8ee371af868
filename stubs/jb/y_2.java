/*
 * Stand-in for the coroutines library's atomic state: a() reads, c(expected, new) compares and sets.
 */
package jb;

import java.util.concurrent.atomic.AtomicReference;

public final class y_2 {
    private final AtomicReference<Object> value;

    public y_2(Object initial) {
        value = new AtomicReference<>(initial);
    }

    public Object a() {
        return value.get();
    }

    public boolean c(Object expected, Object update) {
        return value.compareAndSet(expected, update);
    }
}
