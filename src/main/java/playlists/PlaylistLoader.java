/*
 * Loads playlists for the tracker that its holder targets.
 */
package playlists;

public final class PlaylistLoader {
    public final Holder holder;

    public PlaylistLoader(PlaylistTracker tracker) {
        this.holder = new Holder(tracker);
    }

    public static final class Holder {
        public final Object target;

        Holder(Object target) {
            this.target = target;
        }
    }
}
