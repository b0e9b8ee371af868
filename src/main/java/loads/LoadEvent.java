/*
 * A finished load: its URI and how many bytes it read.
 */
package loads;

import android.net.Uri;

public final class LoadEvent {
    public final Uri uri;
    public final long bytesLoaded;

    public LoadEvent(Uri uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
