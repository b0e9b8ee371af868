/*
 * A provider whose source arrives later, once; until then delegate is EMPTY and the handler waits
 * for it.
 */
package providers;

import inject.Source;
import inject.SourceHandler;

public final class DeferredProvider implements Source {
    public static final Source EMPTY = () -> null;

    public volatile Source delegate = EMPTY;
    public SourceHandler handler;

    public DeferredProvider(SourceHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
