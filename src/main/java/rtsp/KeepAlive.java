/*
 * Keeps the session alive: sends OPTIONS each interval while running.
 */
package rtsp;

import android.os.Handler;
import android.os.Looper;

import collect.RegularFixedMap;

import java.util.Collections;

public final class KeepAlive implements Runnable {
    public final RtspClient client;
    public final long interval;
    /**
     * The handler is bound to the looper of the thread that constructs this object, so that thread
     * needs a Looper.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public boolean running;

    public KeepAlive(RtspClient client, long interval) {
        this.client = client;
        this.interval = interval;
    }

    @Override
    public void run() {
        // Method code 4 is OPTIONS in RtspUtil's table; it goes with the client's current session
        // id and no extra headers, addressed to the session URI.
        client.sender.send(client.sender.request(4, client.sessionId,
                new RegularFixedMap(Collections.emptyMap()), client.uri));
        // Reposting itself makes the request repeat every interval on the handler's looper, until
        // the runnable is removed from that handler.
        handler.postDelayed(this, interval);
    }
}
