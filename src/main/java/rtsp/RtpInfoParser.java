/*
 * Parses an RTP-Info header into one timing per track: its URI, sequence number and RTP time.
 */
package rtsp;

import android.net.Uri;

import collect.FixedListBuilder;
import collect.RegularFixedList;

import parsing.ParsingException;

import util.MediaUtil;

public final class RtpInfoParser {
    private RtpInfoParser() {
    }

    /**
     * A sequenceNumber of -1 or an rtpTimestamp of TIME_UNSET means the header entry left that
     * value out.
     */
    public static final class TrackTiming {
        public final Uri uri;
        public final int sequenceNumber;
        public final long rtpTimestamp;

        TrackTiming(Uri uri, int sequenceNumber, long rtpTimestamp) {
            this.uri = uri;
            this.sequenceNumber = sequenceNumber;
            this.rtpTimestamp = rtpTimestamp;
        }
    }

    /**
     * A relative track URL is resolved against the session URI.
     */
    public static RegularFixedList parse(Uri sessionUri, String rtpInfo) throws ParsingException {
        FixedListBuilder timings = new FixedListBuilder(2);
        for (String track : rtpInfo.split(",")) {
            Uri uri = null;
            int sequenceNumber = -1;
            long rtpTimestamp = MediaUtil.TIME_UNSET;
            // Attributes within one track entry are separated by semicolons, e.g.
            // "url=trackID=1;seq=45102;rtptime=12345678".
            for (String attribute : track.trim().split(";")) {
                // indexOf finds the first '=', so "url=trackID=1" splits into name "url" and value
                // "trackID=1".
                int equals = attribute.indexOf('=');
                if (equals < 0) {
                    throw ParsingException.malformed(attribute, null);
                }
                String name = attribute.substring(0, equals).trim();
                String value = attribute.substring(equals + 1).trim();
                try {
                    // Names match case-sensitively, and any name other than these three makes the
                    // whole header fail.
                    switch (name) {
                        case "url":
                            uri = resolve(sessionUri, value);
                            break;
                        case "seq":
                            sequenceNumber = Integer.parseInt(value);
                            break;
                        case "rtptime":
                            rtpTimestamp = Long.parseLong(value);
                            break;
                        default:
                            throw ParsingException.malformed(attribute, null);
                    }
                } catch (NumberFormatException e) {
                    // A seq or rtptime that isn't a decimal number, or doesn't fit an int or long,
                    // is reported here with the number error as cause.
                    throw ParsingException.malformed(attribute, e);
                }
            }
            // An entry needs a url plus at least one of seq or rtptime; the one it lacks keeps its
            // marker value in the timing.
            if (uri == null || (sequenceNumber == -1 && rtpTimestamp == MediaUtil.TIME_UNSET)) {
                throw ParsingException.malformed(track, null);
            }
            timings.add(new TrackTiming(uri, sequenceNumber, rtpTimestamp));
        }
        return timings.build();
    }

    private static Uri resolve(Uri sessionUri, String url) {
        Uri uri = Uri.parse(url);
        if (uri.isAbsolute()) {
            return uri;
        }
        String base = sessionUri.toString();
        return Uri.parse(base.endsWith("/") ? base + url : base + "/" + url);
    }
}
