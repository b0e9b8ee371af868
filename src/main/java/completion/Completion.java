/*
 * The source side of a task: completed once with a result or an exception.
 */
package completion;

import futures.AbstractTask;

public final class Completion extends AbstractTask<Object> {
    public void setResult(Object result) {
        set(result);
    }
}
