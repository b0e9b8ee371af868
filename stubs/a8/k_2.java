/*
 * Stand-in for the billing plug-in's completion: keeps the reply it is given.
 */
package a8;

public final class k_2 {
    public final int kind;
    public volatile Object result;

    public k_2(int kind) {
        this.kind = kind;
    }

    public void a(Object reply) {
        result = reply;
    }
}
