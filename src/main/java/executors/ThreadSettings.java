/*
 * The thread priority and StrictMode policy that commands run under.
 */
package executors;

import android.os.StrictMode;

public final class ThreadSettings {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
