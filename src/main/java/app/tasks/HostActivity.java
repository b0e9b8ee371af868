/*
 * The activity Android starts. It is the lifecycle owner for its observers, and it takes its back
 * dispatcher, fully-drawn reporter and callback holder from StartupSupplier, once each, when first
 * needed. Back presses go through the back dispatcher, whose fallback is the platform's own back
 * handling.
 */
package app.tasks;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.l_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;

import backnav.CallbackHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class HostActivity extends Activity implements s_2 {
    public final Lifecycle lifecycle = new Lifecycle(this);
    public final Executor reportExecutor = new Handler(Looper.getMainLooper())::post;
    private final Component component = new Component();
    private BackDispatcher backDispatcher;
    private DrawnReporter drawnReporter;
    private CallbackHolder callbackHolder;

    public Component component() {
        return component;
    }

    public BackDispatcher backDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = (BackDispatcher) new StartupSupplier(this, 3).produce();
        }
        return backDispatcher;
    }

    public DrawnReporter drawnReporter() {
        if (drawnReporter == null) {
            drawnReporter = (DrawnReporter) new StartupSupplier(this, 1).produce();
        }
        return drawnReporter;
    }

    public CallbackHolder callbackHolder() {
        if (callbackHolder == null) {
            callbackHolder = (CallbackHolder) new StartupSupplier(this, 2).produce();
        }
        return callbackHolder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backDispatcher();
        lifecycle.handle(l_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(l_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(l_2.ON_RESUME);
        // The first frame is drawn after the decor view's first layout pass.
        getWindow().getDecorView().post(() -> drawnReporter().reportDrawn());
    }

    @Override
    protected void onPause() {
        lifecycle.handle(l_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(l_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(l_2.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        backDispatcher().onBack();
    }

    /**
     * The activity's own back handling: the platform's onBackPressed, which finishes it.
     */
    public static void handleBack(HostActivity owner) {
        owner.platformBack();
    }

    private void platformBack() {
        super.onBackPressed();
    }

    /**
     * Observers added after an event still receive it, in order, as they are added.
     */
    public static final class Lifecycle {
        private final s_2 owner;
        private final List<q_2> observers = new ArrayList<>();
        private final List<l_2> events = new ArrayList<>();

        Lifecycle(s_2 owner) {
            this.owner = owner;
        }

        public void addObserver(q_2 observer) {
            observers.add(observer);
            for (l_2 event : events) {
                observer.d(owner, event);
            }
        }

        void handle(l_2 event) {
            events.add(event);
            for (q_2 observer : new ArrayList<>(observers)) {
                observer.d(owner, event);
            }
        }
    }

    public static final class Component {
        public final List<Object> entries = new ArrayList<>();

        public Component registry() {
            return this;
        }
    }
}
