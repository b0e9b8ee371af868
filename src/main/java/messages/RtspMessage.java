/*
 * An RTSP message: its number is the status code, with headers and a body as value. The client's
 * request sender is one too: its number is the next CSeq and its value the client.
 */
package messages;

import android.net.Uri;

import builders.MultiBuilder;

import collect.FixedListBuilder;

import java.util.Map;

import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspRequest;
import rtsp.RtspUtil;

public final class RtspMessage {
    public int number;
    public final Object headers;
    public final Object value;
    private RtspRequest last;

    public RtspMessage(int status, RtspHeaders headers, String body) {
        this.number = status;
        this.headers = headers;
        this.value = body;
    }

    public RtspMessage(RtspClient client) {
        this.headers = null;
        this.value = client;
    }

    /**
     * Builds a request with the next CSeq, the client's user agent, the session id and, when the
     * client has a challenge and credentials, its Authorization.
     */
    public RtspRequest request(int method, String sessionId, Map<?, ?> extra, Uri uri) {
        RtspClient client = (RtspClient) value;
        MultiBuilder builder = new MultiBuilder(number++, client.userAgent, sessionId);
        if (client.authentication != null && client.credentials != null) {
            builder.add("Authorization", client.authentication.authorization(client.credentials, uri, method));
        }
        for (Map.Entry<?, ?> entry : extra.entrySet()) {
            builder.add((String) entry.getKey(), (String) entry.getValue());
        }
        return new RtspRequest(uri, method, new RtspHeaders(builder), "");
    }

    /**
     * Keeps the request pending under its CSeq and writes it.
     */
    public void send(RtspRequest request) {
        RtspClient client = (RtspClient) value;
        client.pendingRequests.put(Integer.parseInt(request.headers.get("CSeq")), request);
        last = request;
        FixedListBuilder lines = new FixedListBuilder(8);
        lines.add(RtspUtil.methodName(request.method) + " " + request.uri + " RTSP/1.0");
        for (Object name : request.headers.values.map.keySet()) {
            for (Object headerValue : request.headers.values.get(name)) {
                lines.add(name + ": " + headerValue);
            }
        }
        lines.add("");
        lines.add(request.body);
        client.writer.send(lines.build());
    }

    /**
     * Sends the last request again with a new CSeq, the current session and authorization.
     */
    public void resend() {
        RtspClient client = (RtspClient) value;
        java.util.LinkedHashMap<Object, Object> extra = new java.util.LinkedHashMap<>();
        for (Object name : last.headers.values.map.keySet()) {
            if (!name.equals("CSeq") && !name.equals("User-Agent") && !name.equals("Session")
                    && !name.equals("Authorization")) {
                extra.put(name, last.headers.get((String) name));
            }
        }
        send(request(last.method, client.sessionId, extra, last.uri));
    }
}
