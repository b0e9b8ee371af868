/*
 * Stand-in for the crash library's core: d_2 is its start time, p.a its worker, which runs tasks in
 * order.
 */
package j7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class v_2 {
    public final long d_2 = System.currentTimeMillis();
    public final List<String> breadcrumbs = new CopyOnWriteArrayList<>();
    public final Queue p = new Queue();

    public static final class Queue {
        public final Worker a = new Worker();
    }

    public static final class Worker {
        public synchronized void b(Runnable task) {
            task.run();
        }
    }
}
