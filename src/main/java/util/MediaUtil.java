/*
 * Media time helpers.
 */
package util;

public final class MediaUtil {
    /** An unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    private MediaUtil() {
    }

    public static long msToUs(long timeMs) {
        // Both markers pass through unchanged instead of being multiplied; 1500 ms gives 1500000
        // us.
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
