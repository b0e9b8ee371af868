/*
 * The crash reporter's worker executors.
 */
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Workers {
    public final ExecutorService diskWrite = Executors.newSingleThreadExecutor();
}
