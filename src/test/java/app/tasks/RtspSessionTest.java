package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rtsp.RtspClient;

@RunWith(RobolectricTestRunner.class)
public class RtspSessionTest {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final List<String> errors = new ArrayList<>();
    private final List<Object> started = new ArrayList<>();

    private RtspClient client(String uri) {
        RtspClient client = new RtspClient(Uri.parse(uri), (message, cause) -> errors.add(message),
                (startUs, timings) -> started.add(startUs + " " + timings.size()),
                "agent", output, new Handler(Looper.getMainLooper()));
        client.start();
        ShadowLooper.idleMainLooper();
        return client;
    }

    /** Hands the server's message to the client and returns what the client wrote back. */
    private String receive(RtspClient client, String... lines) {
        output.reset();
        client.onMessage(Arrays.asList(lines));
        ShadowLooper.idleMainLooper();
        return output.toString();
    }

    @Test
    public void sessionRunsFromOptionsToPlay() {
        RtspClient client = client("rtsp://host/media");
        assertTrue(output.toString().startsWith("OPTIONS rtsp://host/media RTSP/1.0\r\nCSeq: 0\r\n"));
        String describe = receive(client, "RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE", "");
        assertTrue(describe, describe.startsWith("DESCRIBE rtsp://host/media RTSP/1.0")
                && describe.contains("Accept: application/sdp"));
        String setup = receive(client, "RTSP/1.0 200 OK", "CSeq: 1", "", "v=0", "m=video 0 RTP/AVP 96",
                "a=control:track1");
        assertTrue(setup, setup.startsWith("SETUP rtsp://host/media/track1 RTSP/1.0") && setup.contains("TCP"));
        String play = receive(client, "RTSP/1.0 200 OK", "CSeq: 2", "Session: abc;timeout=30",
                "Transport: RTP/AVP/TCP;interleaved=0-1", "");
        assertTrue(play, play.startsWith("PLAY rtsp://host/media RTSP/1.0") && play.contains("Session: abc"));
        assertEquals(30000, client.sessionTimeoutMs);
        receive(client, "RTSP/1.0 200 OK", "CSeq: 3", "Range: npt=1.5-",
                "RTP-Info: url=track1;seq=1;rtptime=2", "");
        assertEquals(2, client.state);
        assertEquals(15000, client.keepAlive.interval);
        assertEquals(Arrays.asList("1500000 1"), started);
        assertEquals(Arrays.asList(), errors);
    }

    @Test
    public void errorRepliesAndRedirects() {
        RtspClient client = client("rtsp://host/a");
        receive(client, "RTSP/1.0 404 Not Found", "CSeq: 0", "");
        client.start();
        receive(client, "RTSP/1.0 200 OK", "CSeq: 1", "Public: OPTIONS, PLAY", "");
        String moved = receive(client("rtsp://host/b"), "RTSP/1.0 302 Found", "CSeq: 0",
                "Location: rtsp://other/c", "");
        assertTrue(moved, moved.startsWith("DESCRIBE rtsp://other/c RTSP/1.0"));
        RtspClient setup = client("rtsp://host/d");
        receive(setup, "RTSP/1.0 200 OK", "CSeq: 0", "");
        receive(setup, "RTSP/1.0 200 OK", "CSeq: 1", "", "v=0", "m=audio 0 RTP/AVP 0", "m=video 0 RTP/AVP 96");
        receive(setup, "RTSP/1.0 461 Unsupported Transport", "CSeq: 2", "");
        setup.continueSetup();
        receive(setup, "RTSP/1.0 200 OK", "CSeq: 3", "Transport: x", "");
        assertEquals(Arrays.asList("OPTIONS 404", "DESCRIBE not supported.", "SETUP 461",
                "parsing.ParsingException: Missing mandatory session or transport header"), errors);
    }

    @Test
    public void unauthorizedIsRetriedOnceWithTheChallenge() {
        RtspClient client = client("rtsp://user:pass@host/e");
        String retry = receive(client, "RTSP/1.0 401 Unauthorized", "CSeq: 0",
                "WWW-Authenticate: Basic realm=\"r\"", "");
        assertTrue(retry, retry.startsWith("OPTIONS") && retry.contains("CSeq: 1")
                && retry.contains("Authorization: Basic dXNlcjpwYXNz"));
        receive(client, "RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"r\"", "");
        assertEquals(Arrays.asList("OPTIONS 401"), errors);
    }

    @Test
    public void serverRequestIsAnsweredNotAllowed() {
        RtspClient client = client("rtsp://host/f");
        String reply = receive(client, "GET_PARAMETER rtsp://host/f RTSP/1.0", "CSeq: 7", "");
        assertTrue(reply, reply.startsWith("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\n"));
        assertEquals(8, client.sender.number);
    }
}
