/*
 * Stand-in for the billing plug-in's reply: decodes it with the API's codec for its handler.
 */
package ba;

import java.nio.ByteBuffer;

public final class e_2 implements q9.e_2 {
    public final a8.l_2 handler;
    public final String channel;

    public e_2(a8.l_2 handler, String channel, int unused) {
        this.handler = handler;
        this.channel = channel;
    }

    @Override
    public void a(ByteBuffer reply) {
        handler.a(((q9.m_2) f_2.b.getValue()).b(reply));
    }
}
