/*
 * Receives back events from the callbacks attached to it and runs its fallback for each.
 */
package app.tasks;

import backnav.DispatcherCallback;

import java.util.ArrayList;
import java.util.List;

public final class BackDispatcher {
    public final Runnable fallback;
    public final Callbacks callbacks = new Callbacks();

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public BackDispatcher callbackRegistry() {
        return this;
    }

    public void onBack() {
        fallback.run();
    }

    public final class Callbacks {
        public final List<DispatcherCallback> attached = new ArrayList<>();

        /**
         * Registers the callback with the platform for this dispatcher. The flag is the caller's
         * and is not read.
         */
        public void attach(DispatcherCallback callback, int flag) {
            attached.add(callback);
            callback.register(BackDispatcher.this);
        }
    }
}
