/*
 * Tracks the playlists of a stream: its owner maps each playlist URI to its bundle.
 */
package playlists;

import java.util.HashMap;
import java.util.Map;

public final class PlaylistTracker {
    public final Owner owner = new Owner();

    public static final class Owner {
        public final Map<Object, Object> bundles = new HashMap<>();
    }
}
