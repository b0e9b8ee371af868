/*
 * Acts on the client's responses: a session description queues a SETUP per media track, and a
 * PAUSE reply resumes at a pending seek.
 */
package sessions;

import android.net.Uri;

import results.ResponseBundle;

import rtsp.RtspClient;
import rtsp.SdpParser;

import util.MediaUtil;

public final class ResponseHandler {
    public final RtspClient client;

    public ResponseHandler(RtspClient client) {
        this.client = client;
    }

    public void onDescribe(ResponseBundle response) {
        String base = response.headers.get("Content-Base");
        // Content-Base, when present, replaces the request URI as the base for relative control
        // URLs.
        Uri baseUri = base == null ? client.uri : Uri.parse(base);
        for (SdpParser.Media media : response.description.media) {
            String control = media.attributes.get("control");
            // A missing control, or "*", means the track is set up at the base URI itself.
            if (control == null || control.equals("*")) {
                client.pendingSetups.add(baseUri);
            } else {
                Uri uri = Uri.parse(control);
                client.pendingSetups.add(uri.isAbsolute() ? uri
                        : baseUri.buildUpon().appendEncodedPath(control).build());
            }
        }
        // With no media section nothing is queued, and the listener gets an error with no cause
        // instead of a SETUP.
        if (client.pendingSetups.isEmpty()) {
            client.infoListener.onError("No playable track.", null);
            return;
        }
        // Starts the chain: each call sends one SETUP, and PLAY once the queue is empty.
        client.continueSetup();
    }

    public void onSimpleResponse() {
        // State 1 is ready; a pending seek then calls continueSetup, which, with nothing queued,
        // sends PLAY from that position.
        client.state = 1;
        if (client.pendingSeekPositionUs != MediaUtil.TIME_UNSET) {
            client.continueSetup();
        }
    }
}
