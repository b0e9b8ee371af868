/*
 * Posts runnables to a handler; the listener receives the states that StateEvents carry.
 */
package util;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;
    public final ValueConsumer listener;

    public HandlerWrapper(Handler handler, ValueConsumer listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
