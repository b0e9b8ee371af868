/*
 * Stand-in for the engine's binary messenger interface.
 */
package q9;

import java.nio.ByteBuffer;

public interface f_2 {
    void e(String channel, ByteBuffer message, e_2 reply);

    void k(String channel, ByteBuffer message);

    void i(String channel, d handler);

    f3.a_2 l(l_2 options);

    void m(String channel, d handler, f3.a_2 taskQueue);
}
