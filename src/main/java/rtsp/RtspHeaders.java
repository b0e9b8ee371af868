/*
 * The headers of an RTSP message, by normalized name.
 */
package rtsp;

import builders.MultiBuilder;

import collect.FixedList;
import collect.FixedListMultimap;

public final class RtspHeaders {
    private static final String[] NAMES = {
            "Accept", "Authorization", "CSeq", "Content-Length", "Content-Type", "Location",
            "Public", "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};

    public final FixedListMultimap values;

    public RtspHeaders(MultiBuilder builder) {
        values = new FixedListMultimap(builder.values);
    }

    /**
     * The last value given under the name, or null.
     */
    public String get(String name) {
        FixedList list = values.get(normalize(name));
        return list.isEmpty() ? null : (String) list.get(list.size() - 1);
    }

    /**
     * The header's standard spelling, matched without regard to case; other names stay as given.
     */
    public static String normalize(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
