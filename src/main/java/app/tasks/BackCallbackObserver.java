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

    public final BackDispatcher backDispatcher;
    public final HostActivity owner;

    public BackCallbackObserver(BackDispatcher backDispatcher, HostActivity owner) {
        this.backDispatcher = backDispatcher;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = owner.getOnBackInvokedDispatcher();
            dispatcher.getClass();
            // Attaches two callbacks, at the platform's default and overlay priorities, passing 1
            // and 0 as the second attach argument.
            backDispatcher.callbackRegistry().callbacks.attach(
                    new DispatcherCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT), 1);
            backDispatcher.callbackRegistry().callbacks.attach(
                    new DispatcherCallback(dispatcher, OnBackInvokedDispatcher.PRIORITY_OVERLAY), 0);
        }
    }
}
