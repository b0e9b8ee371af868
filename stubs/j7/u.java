/*
 * Stand-in for the crash library's analytics receiver: a is the core.
 */
package j7;

public final class u {
    public final v_2 a;

    public u(v_2 core) {
        this.a = core;
    }
}
