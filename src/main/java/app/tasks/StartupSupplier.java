/*
 * Produces one of four startup objects for the host activity, chosen by kind. Kind 0 reports the
 * activity fully drawn. Kind 1 wraps a kind-0 supplier with the activity's report executor in a
 * DrawnReporter. Kind 2 adds a new CallbackHolder to the component registry and returns it. Any
 * other kind builds a back dispatcher.
 */
package app.tasks;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import backnav.CallbackHolder;

import equality.Equality;

import functions.Producer;

import units.Done;

public final class StartupSupplier implements Producer {
    public final int kind;
    public final HostActivity owner;

    public StartupSupplier(HostActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object produce() {
        int k = kind;
        switch (k) {
            case 0:
                owner.reportFullyDrawn();
                return Done.INSTANCE;

            case 1: {
                HostActivity activity = owner;
                return new DrawnReporter(
                        activity.reportExecutor,
                        new StartupSupplier(activity, 0));
            }

            case 2: {
                CallbackHolder holder = new CallbackHolder();
                owner.component().registry().entries.add(holder);
                return holder;
            }

            default: {
                HostActivity activity = owner;
                // From API 33, the dispatcher's lifecycle observer is added directly on the main
                // thread. Off the main thread, the same work is posted there as TaskDispatcher
                // kind 0. Below API 33 the dispatcher is returned with no observer.
                BackDispatcher backCallback = new BackDispatcher(new MenuRefresher(activity, 1));
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Equality.same(Looper.myLooper(), Looper.getMainLooper())) {
                        activity.lifecycle.addObserver(new BackCallbackObserver(backCallback, activity));
                    } else {
                        new Handler(Looper.getMainLooper())
                                .post(new TaskDispatcher(0, activity, backCallback));
                    }
                }
                return backCallback;
            }
        }
    }
}
