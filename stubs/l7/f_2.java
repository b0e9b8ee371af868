/*
 * Stand-in for the engine's supplier, by kind.
 */
package l7;

public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
