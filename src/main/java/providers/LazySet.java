/*
 * A set of values from sources: sources are queued until values exist, then resolved at once.
 */
package providers;

import inject.Source;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LazySet {
    public final List<Source> providers = new ArrayList<>();
    public Set<Object> values;

    /**
     * Resolves the queued sources into values; later sources are resolved as they come.
     */
    public synchronized Set<Object> resolve() {
        if (values == null) {
            values = new HashSet<>();
            for (Source source : providers) {
                values.add(source.get());
            }
            providers.clear();
        }
        return values;
    }
}
