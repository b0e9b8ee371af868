/*
 * Schedules jobs after a fixed delay and keeps the handle of the last one.
 */
package schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import sessions.Job;

public final class DelayedScheduler {
    /**
     * Indexed by schedule's unit argument, so any unit other than 0 or 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final TimeUnit[] UNITS = {TimeUnit.MILLISECONDS, TimeUnit.SECONDS};

    public final AtomicReference<ScheduledFuture<?>> pending = new AtomicReference<>();
    public final long delay;
    private final ScheduledExecutorService executor;

    public DelayedScheduler(ScheduledExecutorService executor, long delay) {
        this.executor = executor;
        this.delay = delay;
    }

    public DelayedScheduler(long delay) {
        // Creates its own single-thread scheduler, so jobs run one after another, off the caller's
        // thread.
        this(Executors.newSingleThreadScheduledExecutor(), delay);
    }

    /**
     * Unit 0 is milliseconds, 1 seconds.
     */
    public ScheduledFuture<?> schedule(Job job, long delay, int unit) {
        // Uses the delay argument rather than the delay field; the returned future can cancel the
        // job before it starts.
        return executor.schedule(job::run, delay, UNITS[unit]);
    }
}
