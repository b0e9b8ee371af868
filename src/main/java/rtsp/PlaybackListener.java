/*
 * Told when playback starts, with the start position and the per-track timings.
 */
package rtsp;

import collect.FixedList;

public interface PlaybackListener {
    void onPlaybackStarted(long startPositionUs, FixedList trackTimings);
}
