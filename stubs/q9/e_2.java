/*
 * Stand-in for the engine's binary reply: takes the reply bytes, or null.
 */
package q9;

import java.nio.ByteBuffer;

public interface e_2 {
    void a(ByteBuffer reply);
}
