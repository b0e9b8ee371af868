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

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import backnav.CallbackHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class HostActivity extends Activity implements LifecycleOwner {
    /**
     * Also returned by getLifecycle; it records every event that handle is given, so its state and
     * its replay to late observers follow the callbacks below.
     */
    public final Lifecycle lifecycle = new Lifecycle(this);
    /**
     * Runs each task by posting it to a handler on the main looper; the boolean that post returns
     * is dropped.
     */
    public final Executor reportExecutor = new Handler(Looper.getMainLooper())::post;
    private final Component component = new Component();
    /**
     * Each of these three stays null until its getter first runs, then holds what StartupSupplier
     * produced; a value of another type fails the cast with ClassCastException.
     */
    private BackDispatcher backDispatcher;
    private DrawnReporter drawnReporter;
    private CallbackHolder callbackHolder;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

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
        // Builds the back dispatcher before ON_CREATE is dispatched, so it exists before any
        // observer's first callback.
        backDispatcher();
        lifecycle.handle(Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Event.ON_START);
    }

    /**
     * Posts the drawn report on every resume; DrawnReporter runs its producer only the first time,
     * so later resumes add nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Event.ON_RESUME);
        // The first frame is drawn after the decor view's first layout pass.
        getWindow().getDecorView().post(() -> drawnReporter().reportDrawn());
    }

    /**
     * Teardown events reach observers before the superclass call, the reverse of onCreate, onStart
     * and onResume, which dispatch after it.
     */
    @Override
    protected void onPause() {
        lifecycle.handle(Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Event.ON_DESTROY);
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

    /**
     * super.onBackPressed is reachable only from inside the instance; handleBack calls it through
     * here, skipping the override above, which would go back into the dispatcher.
     */
    private void platformBack() {
        super.onBackPressed();
    }

    /**
     * Observers added after an event still receive it, in order, as they are added.
     */
    public static final class Lifecycle extends androidx.lifecycle.Lifecycle {
        private final LifecycleOwner owner;
        private final List<LifecycleEventObserver> observers = new ArrayList<>();
        private final List<Event> events = new ArrayList<>();

        Lifecycle(LifecycleOwner owner) {
            this.owner = owner;
        }

        /**
         * Accepts only a LifecycleEventObserver; any other observer fails the cast. The new
         * observer is replayed every recorded event in order, e.g. added after ON_CREATE and
         * ON_START it gets both at once.
         */
        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
            observers.add(eventObserver);
            for (Event event : events) {
                eventObserver.onStateChanged(owner, event);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            // With no events the state is INITIALIZED; otherwise it is the last event's target
            // state, so ON_CREATE, ON_START, ON_RESUME, ON_PAUSE gives STARTED.
            return events.isEmpty() ? State.INITIALIZED : events.get(events.size() - 1).getTargetState();
        }

        void handle(Event event) {
            events.add(event);
            // The event is recorded before dispatch and observers are walked over a copy, so an
            // observer added during a callback gets this event once, by replay, and removals do
            // not disturb the loop.
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(owner, event);
            }
        }
    }

    public static final class Component {
        public final List<Object> entries = new ArrayList<>();

        /**
         * Returns the same instance, so entries added through it land in this component.
         */
        public Component registry() {
            return this;
        }
    }
}
