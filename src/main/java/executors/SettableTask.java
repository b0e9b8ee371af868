/*
 * A task that its runner completes.
 */
package executors;

import futures.AbstractTask;

public final class SettableTask extends AbstractTask<Object> {
}
