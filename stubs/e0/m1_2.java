/*
 * Stand-in for the UI library's initial state; b is its instance.
 */
package e0;

public final class m1_2 extends l1_2 {
    public static final m1_2 b = new m1_2();

    private m1_2() {
        super(0);
    }
}
