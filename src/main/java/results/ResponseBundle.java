/*
 * A DESCRIBE response: its headers and the parsed session description.
 */
package results;

import rtsp.RtspHeaders;
import rtsp.SdpParser;

/**
 * All four values are stored exactly as the constructor receives them, with no null checks and no
 * copies made here; the headers are read by key, such as Content-Base.
 */
public final class ResponseBundle {
    public final RtspHeaders headers;
    public final SdpParser.Description description;
    public final int kind;
    public final boolean flag;

    public ResponseBundle(RtspHeaders headers, SdpParser.Description description, int kind, boolean flag) {
        this.headers = headers;
        this.description = description;
        this.kind = kind;
        this.flag = flag;
    }
}
