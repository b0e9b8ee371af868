/*
 * Stand-in for the engine's activity binding interface.
 */
package b9;

import android.app.Activity;

public interface a_2 {
    Activity q();

    void g(f_2 listener);
}
