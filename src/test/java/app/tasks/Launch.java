package app.tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does: HostActivity through create, start and resume.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).create().start().resume().get();
        System.out.println("Started " + activity.getClass().getName() + ", resumed: " + !activity.isFinishing());
    }
}
