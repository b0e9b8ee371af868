package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.os.StrictMode;

import chains.FutureChain;

import collect.Element;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import completion.Completion;

import executors.ThreadSettings;

import inject.Source;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jobs.TaskHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import providers.DeferredProvider;
import providers.LazySet;

import schedulers.Coordinator;
import schedulers.DelayedScheduler;
import schedulers.Gate;
import schedulers.Tracker;

import util.ValueConsumer;

@RunWith(RobolectricTestRunner.class)
public class DeferredWorkTest {
    private static void runOnThread(Runnable runnable) throws InterruptedException {
        Thread thread = new Thread(runnable);
        thread.start();
        thread.join();
    }

    @Test
    public void providersTakeTheirSources() {
        List<Source> handled = new ArrayList<>();
        DeferredProvider deferred = new DeferredProvider(handled::add);
        Source first = () -> "first";
        new TaskDispatcher(5, deferred, first).run();
        assertEquals("first", deferred.get());
        assertEquals(first, handled.get(0));
        IllegalStateException again = assertThrows(IllegalStateException.class,
                () -> new TaskDispatcher(5, deferred, (Source) () -> "second").run());
        assertEquals("provide() can be called only once.", again.getMessage());

        LazySet set = new LazySet();
        new TaskDispatcher(6, set, (Source) () -> "queued").run();
        assertEquals(1, set.providers.size());
        set.resolve();
        new TaskDispatcher(6, set, (Source) () -> "at once").run();
        assertTrue(set.values.contains("queued") && set.values.contains("at once"));
    }

    @Test
    public void commandRunsUnderTheThreadSettings() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        List<Object> seen = new ArrayList<>();
        runOnThread(new TaskDispatcher(8, new ThreadSettings(10, policy), (Runnable) () -> {
            seen.add(Process.getThreadPriority(Process.myTid()));
            seen.add(StrictMode.getThreadPolicy().toString());
        }));
        assertEquals(10, seen.get(0));
        assertEquals(policy.toString(), seen.get(1));
    }

    @Test
    public void callsCompleteTheirTasks() throws Exception {
        TaskHandle handle = new TaskHandle();
        runOnThread(new TaskDispatcher(9, (Callable<Object>) () -> "done", handle));
        assertEquals("done", handle.task.get(5, TimeUnit.SECONDS));
        TaskHandle failing = new TaskHandle();
        runOnThread(new TaskDispatcher(9, (Callable<Object>) () -> {
            throw new IOException("call");
        }, failing));
        assertEquals("call", assertThrows(ExecutionException.class, failing.task::get).getCause().getMessage());

        Completion completion = new Completion();
        new TaskDispatcher(17, (channels.BackgroundCall) () -> "result", completion).run();
        assertEquals("result", completion.get());
        Completion failed = new Completion();
        new TaskDispatcher(17, (channels.BackgroundCall) () -> {
            throw new IOException("background");
        }, failed).run();
        assertEquals("background", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
    }

    @Test
    public void commandsThroughOneGateRunOneAtATime() throws Exception {
        Tracker tracker = new Tracker();
        Gate gate = new Gate();
        AtomicInteger active = new AtomicInteger();
        AtomicBoolean overlapped = new AtomicBoolean();
        ValueConsumer slow = value -> {
            overlapped.compareAndSet(false, active.incrementAndGet() > 1);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            active.decrementAndGet();
        };
        Thread[] threads = new Thread[3];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(new TaskDispatcher(10, new Coordinator(tracker, gate),
                    new TaskDispatcher(20, slow, i)));
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertFalse(overlapped.get());
        assertEquals(3, gate.entries);
        assertEquals(3, tracker.marks.get());
    }

    @Test
    public void jobsAreScheduledAndChainsFollowed() throws Exception {
        DelayedScheduler scheduler = new DelayedScheduler(Executors.newSingleThreadScheduledExecutor(), 50);
        CountDownLatch ran = new CountDownLatch(1);
        long start = System.nanoTime();
        new TaskDispatcher(11, scheduler, (sessions.Job) ran::countDown).run();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(50));
        scheduler.pending.get().get(5, TimeUnit.SECONDS);

        FutureChain chain = new FutureChain();
        ListenableFuture<String> next = Futures.immediateFuture("next");
        new TaskDispatcher(chain, 0, next).run();
        Element element = new Element("cancelled");
        new TaskDispatcher(13, chain, element).run();
        assertEquals(next, chain.futures.get(0));
        assertEquals(element, chain.cancelled.get(0));
    }
}
