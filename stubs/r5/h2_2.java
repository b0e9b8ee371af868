/*
 * Stand-in for the video player's event sink, by kind.
 */
package r5;

public final class h2_2 {
    public final int kind;

    public h2_2(int kind) {
        this.kind = kind;
    }
}
