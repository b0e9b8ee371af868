/*
 * Holds the task that a submitted callable completes.
 */
package jobs;

import executors.SettableTask;

public final class TaskHandle {
    public final SettableTask task = new SettableTask();
}
