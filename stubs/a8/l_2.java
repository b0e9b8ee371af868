/*
 * Stand-in for the billing plug-in's reply handler: hands the reply to its completion.
 */
package a8;

public final class l_2 {
    public final int kind;
    public final k_2 completion;

    public l_2(int kind, k_2 completion) {
        this.kind = kind;
        this.completion = completion;
    }

    public void a(Object reply) {
        completion.a(reply);
    }
}
