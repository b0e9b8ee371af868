/*
 * Lifecycle observer that, at ON_CREATE, connects a back dispatcher to the activity's platform
 * OnBackInvokedDispatcher; other events are ignored.
 */
package app.tasks;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;

import backnav.DispatcherCallback;

public final class BackCallbackObserver implements q_2 {

    public final BackDispatcher task;
    public final HostActivity owner;

    public BackCallbackObserver(BackDispatcher task, HostActivity owner) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public void d(s_2 source, androidx.lifecycle.l_2 event) {
        if (event == androidx.lifecycle.l_2.ON_CREATE) {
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
