/*
 * An RTSP session with a server: it sends OPTIONS to start, then DESCRIBE, a SETUP per track and
 * PLAY, each reply coming back through onMessage as TaskDispatcher kind 14.
 */
package rtsp;

import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;

import app.tasks.TaskDispatcher;

import auth.Credentials;

import collect.FixedList;
import collect.RegularFixedMap;

import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import messages.RtspMessage;

import sessions.ResponseHandler;

import util.MediaUtil;

public final class RtspClient {
    public final RtspMessage sender = new RtspMessage(this);
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    public final SessionInfoListener infoListener;
    public final PlaybackListener playbackListener;
    public final String userAgent;
    public final RtspWriter writer;
    public final ResponseHandler responses = new ResponseHandler(this);
    /** Track URIs still to be set up. */
    public final Deque<Uri> pendingSetups = new ArrayDeque<>();
    private final Handler handler;
    public KeepAlive keepAlive;
    public Uri uri;
    public String sessionId;
    /** -1 closed, 0 initial, 1 ready, 2 playing. */
    public int state;
    public long sessionTimeoutMs = 60000;
    public long pendingSeekPositionUs = MediaUtil.TIME_UNSET;
    public Credentials credentials;
    public boolean authRetried;
    public RtspUtil.Authentication authentication;

    public RtspClient(Uri uri, SessionInfoListener infoListener, PlaybackListener playbackListener,
            String userAgent, OutputStream output, Handler handler) {
        this.uri = uri;
        this.infoListener = infoListener;
        this.playbackListener = playbackListener;
        this.userAgent = userAgent;
        this.handler = handler;
        this.writer = new RtspWriter(output, handler::post);
        this.credentials = RtspUtil.parseCredentials(uri);
    }

    public void start() {
        sender.send(sender.request(4, sessionId, new RegularFixedMap(Collections.emptyMap()), uri));
    }

    /**
     * Hands one received message, as its lines, to the response handler.
     */
    public void onMessage(List<String> lines) {
        handler.post(new TaskDispatcher(14, responses, FixedList.copyOf(lines)));
    }

    /**
     * Sets up the next track, or starts playing once every track is set up.
     */
    public void continueSetup() {
        Uri track = pendingSetups.poll();
        if (track == null) {
            long startUs = pendingSeekPositionUs == MediaUtil.TIME_UNSET ? 0 : pendingSeekPositionUs;
            sender.send(sender.request(6, sessionId, RegularFixedMap.create(1,
                    new Object[]{"Range", "npt=" + startUs / 1000 / 1000.0 + "-"}, null), uri));
        } else {
            sender.send(sender.request(10, sessionId, RegularFixedMap.create(1,
                    new Object[]{"Transport", "RTP/AVP/TCP;unicast;interleaved=0-1"}, null), track));
        }
    }

    public static void dispatchError(RtspClient client, Throwable error) {
        client.infoListener.onError(error.getMessage(), error);
    }
}
