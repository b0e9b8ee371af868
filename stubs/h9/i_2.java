/*
 * Stand-in for the engine's messenger: delivers each message to the handler registered for its channel,
 * and answers null where none is.
 */
package h9;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import q9.d;
import q9.e_2;

public class i_2 {
    public final Map<String, d> handlers = new HashMap<>();
    public final Map<String, f3.a_2> queues = new HashMap<>();

    public void e(String channel, ByteBuffer message, e_2 reply) {
        d handler = handlers.get(channel);
        if (handler != null) {
            handler.a(message, reply == null ? r -> { } : reply);
        } else if (reply != null) {
            reply.a(null);
        }
    }

    public void m(String channel, d handler, f3.a_2 taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
        queues.put(channel, taskQueue);
    }

    public f3.a_2 l(q9.l_2 options) {
        return new f3.a_2();
    }
}
