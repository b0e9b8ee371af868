/*
 * An RTSP request: URI, method code, headers and body.
 */
package rtsp;

import android.net.Uri;

public final class RtspRequest {
    public final Uri uri;
    public final int method;
    public final RtspHeaders headers;
    public final String body;

    public RtspRequest(Uri uri, int method, RtspHeaders headers, String body) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
