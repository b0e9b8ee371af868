/*
 * Runs its producer on the executor the first time the activity reports it is drawn.
 */
package app.tasks;

import functions.Producer;

import java.util.concurrent.Executor;

public final class DrawnReporter {
    public final Executor executor;
    public final Producer producer;
    private boolean reported;

    public DrawnReporter(Executor executor, Producer producer) {
        this.executor = executor;
        this.producer = producer;
    }

    public synchronized void reportDrawn() {
        if (!reported) {
            reported = true;
            executor.execute(producer::produce);
        }
    }
}
