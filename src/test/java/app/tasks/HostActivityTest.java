package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.window.OnBackInvokedCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    public static class Counting extends HostActivity {
        int drawn;
        int menus;

        @Override
        public void reportFullyDrawn() {
            drawn++;
        }

        @Override
        public void invalidateOptionsMenu() {
            menus++;
        }
    }

    @Test
    public void startAttachesBackCallbacksAndBackFinishes() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        BackDispatcher dispatcher = activity.backDispatcher();
        assertEquals(2, dispatcher.callbacks.attached.size());
        assertEquals(1000000, dispatcher.callbacks.attached.get(1).priority);
        ((OnBackInvokedCallback) dispatcher.callbacks.attached.get(0)).onBackInvoked();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offTheMainThreadTheObserverIsPostedToTheMainLooper() throws Exception {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        BackDispatcher[] made = new BackDispatcher[1];
        Thread thread = new Thread(() -> made[0] = (BackDispatcher) new StartupSupplier(activity, 3).produce());
        thread.start();
        thread.join();
        assertEquals(0, made[0].callbacks.attached.size());
        ShadowLooper.idleMainLooper();
        assertEquals(2, made[0].callbacks.attached.size());
    }

    @Test
    public void fullyDrawnIsReportedOnceOnTheReportExecutor() {
        Counting activity = Robolectric.buildActivity(Counting.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.drawnReporter().reportDrawn();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.drawn);
    }

    @Test
    public void menuRefreshAndCallbackHolder() {
        Counting activity = Robolectric.buildActivity(Counting.class).setup().get();
        new MenuRefresher(activity, 0).run();
        assertEquals(1, activity.menus);
        assertTrue(activity.component().registry().entries.contains(activity.callbackHolder()));
    }
}
