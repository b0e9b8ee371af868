/*
 * Lifecycle observer that, at ON_CREATE, connects a back dispatcher to the activity's platform
 * OnBackInvokedDispatcher; other events are ignored.
 */
package app.tasks;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import backnav.DispatcherCallback;

public final class BackCallbackObserver implements LifecycleEventObserver {

    public final BackDispatcher task;
    public final HostActivity owner;

    public BackCallbackObserver(BackDispatcher task, HostActivity owner) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = owner.getOnBackInvokedDispatcher();
            dispatcher.getClass();
            BackDispatcher callback = task;
            // Attaches two callbacks, at the platform's default priority 0 and overlay priority
            // 1000000, passing 1 and 0 as the second attach argument.
            callback.callbackRegistry().callbacks.attach(new DispatcherCallback(dispatcher, 0), 1);
            callback.callbackRegistry().callbacks.attach(new DispatcherCallback(dispatcher, 1000000), 0);
        }
    }
}
