/*
 * A Range header in normal play time: start and end in milliseconds.
 */
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parsing.ParsingException;
import util.MediaUtil;

public final class RtspTiming {
    public static final RtspTiming DEFAULT = new RtspTiming(0, MediaUtil.TIME_UNSET);
    /**
     * The whole string must match, e.g. "npt=10.5-20" or "npt:now-"; the end time after the dash
     * may be left out.
     */
    private static final Pattern NPT = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public final long startMs;
    public final long endMs;

    private RtspTiming(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public static RtspTiming parse(String range) throws ParsingException {
        Matcher matcher = NPT.matcher(range);
        if (!matcher.matches()) {
            throw ParsingException.malformed(range, null);
        }
        try {
            String start = matcher.group(1);
            // Seconds become whole milliseconds through a float, truncated, so "10.5" gives 10500;
            // "now" counts as 0.
            long startMs = start.equals("now") ? 0 : (long) (Float.parseFloat(start) * 1000);
            String end = matcher.group(2);
            long endMs = end == null ? MediaUtil.TIME_UNSET : (long) (Float.parseFloat(end) * 1000);
            // An open end keeps TIME_UNSET and skips the order check; a closed range that ends
            // before it starts is rejected.
            if (end != null && endMs < startMs) {
                throw ParsingException.malformed(range, null);
            }
            return new RtspTiming(startMs, endMs);
        } catch (NumberFormatException e) {
            throw ParsingException.malformed(range, e);
        }
    }
}
