/*
 * Media time and device helpers.
 */
package util;

import android.os.Build;

public final class MediaUtil {
    /** An unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final String DEVICE_INFO = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;

    private MediaUtil() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
