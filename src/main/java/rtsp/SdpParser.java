/*
 * Parses a session description: session-level attributes and its media descriptions, each with
 * its own attributes.
 */
package rtsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import parsing.ParsingException;

public final class SdpParser {
    private SdpParser() {
    }

    public static final class Media {
        public final String line;
        public final Map<String, String> attributes = new LinkedHashMap<>();

        Media(String line) {
            this.line = line;
        }
    }

    public static final class Description {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, String> attributes = new LinkedHashMap<>();
        public final List<Media> media = new ArrayList<>();
    }

    public static Description parse(String sdp) throws ParsingException {
        Description description = new Description();
        Media media = null;
        // Lines may end in LF or CRLF; blank lines are skipped.
        for (String line : sdp.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            // Each line needs a one-character type and then '=', so "m=video 0 RTP/AVP 96" gives
            // type m and value "video 0 RTP/AVP 96".
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ParsingException.malformed("Malformed SDP line: " + line, null);
            }
            String type = line.substring(0, 1);
            String value = line.substring(2);
            // An m line opens a new media description, and every later a line belongs to it until
            // the next m line.
            if (type.equals("m")) {
                media = new Media(value);
                description.media.add(media);
            } else if (type.equals("a")) {
                // "rtpmap:96 H264/90000" is stored as rtpmap with value "96 H264/90000", and a
                // flag like "recvonly" with an empty value; a repeated name keeps its last value.
                int colon = value.indexOf(':');
                String name = colon < 0 ? value : value.substring(0, colon);
                String attribute = colon < 0 ? "" : value.substring(colon + 1);
                (media == null ? description.attributes : media.attributes).put(name, attribute);
            } else if (media == null) {
                description.fields.put(type, value);
            }
        }
        // A description without a v line before its first media line, including an empty one, is
        // rejected.
        if (!description.fields.containsKey("v")) {
            throw ParsingException.malformed("Missing SDP version.", null);
        }
        return description;
    }
}
