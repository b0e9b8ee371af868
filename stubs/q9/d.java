/*
 * Stand-in for the engine's binary message handler.
 */
package q9;

import java.nio.ByteBuffer;

public interface d {
    void a(ByteBuffer message, e_2 reply);
}
