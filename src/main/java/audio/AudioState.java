/*
 * The shared audio state: the system audio manager, once it is known.
 */
package audio;

import android.media.AudioManager;

public final class AudioState {
    public static volatile AudioManager manager;

    private AudioState() {
    }
}
