/*
 * Stand-in for the engine's stream handler layers: a message goes to the inner layer while it is a
 * handler, else it is answered with null.
 */
package g9;

import java.nio.ByteBuffer;

import q9.d;
import q9.e_2;

public final class j_2 implements d {
    public final int kind;
    public final Object inner;

    public j_2(int kind, Object inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public void a(ByteBuffer message, e_2 reply) {
        if (inner instanceof d) {
            ((d) inner).a(message, reply);
        } else {
            reply.a(null);
        }
    }
}
