/*
 * Stand-in for the engine's activity binding: the activity in w and its result listeners.
 */
package p7;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final Object w;
    public final List<b9.f_2> listeners = new ArrayList<>();

    public c_2(Object activity) {
        this.w = activity;
    }

    public void b(b9.f_2 listener) {
        listeners.add(listener);
    }
}
