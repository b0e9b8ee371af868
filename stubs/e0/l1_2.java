/*
 * Stand-in for the UI library's state; a orders states of one kind.
 */
package e0;

public abstract class l1_2 {
    public final int a;

    protected l1_2(int a) {
        this.a = a;
    }
}
