/*
 * The player's core: counts the bytes of the loads it is told of.
 */
package players;

import loads.LoadEvent;

import java.util.ArrayList;
import java.util.List;

public final class PlayerCore {
    public final List<LoadEvent> loads = new ArrayList<>();
    public long bytesLoaded;

    public void onLoadEvent(LoadEvent event) {
        loads.add(event);
        bytesLoaded += event.bytesLoaded;
    }
}
