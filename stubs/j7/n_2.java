/*
 * Stand-in for the crash library's report controller: a prepares it, m sends the cached reports on
 * the executor in e.a, r completes the send task.
 */
package j7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class n_2 {
    public final List<String> cached = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();
    public final Sender m = new Sender();
    public final Workers e;
    public final Task r = new Task();
    public boolean prepared;

    public n_2(Executor executor) {
        this.e = new Workers(executor);
    }

    public static void a(n_2 controller) {
        controller.prepared = true;
    }

    public final class Sender {
        public void l(Object settings, Executor executor) {
            executor.execute(() -> {
                synchronized (n_2.this) {
                    sent.addAll(cached);
                    cached.clear();
                }
            });
        }
    }

    public static final class Workers {
        public final Executor a;

        Workers(Executor a) {
            this.a = a;
        }
    }

    public static final class Task {
        public boolean done;

        public void d(Object result) {
            done = true;
        }
    }
}
