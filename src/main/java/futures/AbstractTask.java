/*
 * A future completed once, with a value or an exception, through Guava's AbstractFuture.
 */
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class AbstractTask<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
