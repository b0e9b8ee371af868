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
        switch (kind) {
            case 0:
                owner.reportFullyDrawn();
                return Done.INSTANCE;

            case 1:
                return new DrawnReporter(
                        owner.reportExecutor,
                        new StartupSupplier(owner, 0));

            case 2: {
                CallbackHolder holder = new CallbackHolder();
                owner.component().registry().entries.add(holder);
                return holder;
            }

            default: {
                // From API 33, the dispatcher's lifecycle observer is added directly on the main
                // thread. Off the main thread, the same work is posted there as TaskDispatcher
                // kind 0. Below API 33 the dispatcher is returned with no observer.
                BackDispatcher backDispatcher = new BackDispatcher(new MenuRefresher(owner, 1));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Equality.same(Looper.myLooper(), Looper.getMainLooper())) {
                        owner.lifecycle.addObserver(new BackCallbackObserver(backDispatcher, owner));
                    } else {
                        new Handler(Looper.getMainLooper())
                                .post(new TaskDispatcher(0, owner, backDispatcher));
                    }
                }
                return backDispatcher;
            }
        }
    }
}
