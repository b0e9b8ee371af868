/*
 * A platform back callback at a fixed priority that hands each back invocation to a BackDispatcher.
 */
package backnav;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.tasks.BackDispatcher;

public final class DispatcherCallback implements OnBackInvokedCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    private BackDispatcher target;

    public DispatcherCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    public void register(BackDispatcher target) {
        this.target = target;
        dispatcher.registerOnBackInvokedCallback(priority, this);
    }

    @Override
    public void onBackInvoked() {
        target.onBack();
    }
}
