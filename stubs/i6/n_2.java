/*
 * Stand-in for the engine's event channel: a named channel on a messenger, or one made from a context and
 * two suppliers; H sets its stream handler, registered with the messenger where there is one.
 */
package i6;

public final class n_2 {
    public final Object source;
    public final Object name;
    public final Object codec;
    public final int kind;
    public Object handler;

    public n_2(q9.f_2 messenger, String name, Object codec, int kind, boolean unused) {
        this.source = messenger;
        this.name = name;
        this.codec = codec;
        this.kind = kind;
    }

    public n_2(android.content.Context context, l7.f_2 first, l7.f_2 second, int kind, boolean unused) {
        this.source = context;
        this.name = first;
        this.codec = second;
        this.kind = kind;
    }

    public void H(Object handler) {
        this.handler = handler;
        if (source instanceof q9.f_2) {
            ((q9.f_2) source).i((String) name, (q9.d) handler);
        }
    }
}
