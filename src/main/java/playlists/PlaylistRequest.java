/*
 * A request for the playlist at a URI.
 */
package playlists;

import android.net.Uri;

public final class PlaylistRequest {
    public final Uri uri;

    public PlaylistRequest(Uri uri) {
        this.uri = uri;
    }
}
