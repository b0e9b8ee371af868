/*
 * Stand-in for the engine's message codec: a encodes, b decodes.
 */
package q9;

import java.nio.ByteBuffer;

public interface m_2 {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}
