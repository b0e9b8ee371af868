package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.window.OnBackInvokedCallback;

import backnav.DispatcherCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    @Test
    public void startAttachesBackCallbacksAndBackFinishes() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        BackDispatcher dispatcher = activity.backDispatcher();
        assertEquals(2, dispatcher.callbacks.attached.size());
        assertEquals(1000000, dispatcher.callbacks.attached.get(1).priority);
        ((OnBackInvokedCallback) dispatcher.callbacks.attached.get(0)).onBackInvoked();
        assertTrue(activity.isFinishing());
    }
}
