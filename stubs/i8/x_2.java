/*
 * Stand-in for the engine's basic message channel: z encodes a message with the codec and sends it.
 */
package i8;

public final class x_2 {
    public final q9.f_2 messenger;
    public final String name;
    public final q9.m_2 codec;
    public final f3.a_2 taskQueue;

    public x_2(q9.f_2 messenger, String name, q9.m_2 codec, f3.a_2 taskQueue, int unused) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void z(Object message, q9.e_2 reply) {
        messenger.e(name, codec.a(message), reply);
    }
}
