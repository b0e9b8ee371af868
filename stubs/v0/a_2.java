/*
 * Stand-in for the media library's crypto info: i is the platform's.
 */
package v0;

import android.media.MediaCodec;

public final class a_2 {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
