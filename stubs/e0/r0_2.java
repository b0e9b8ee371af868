/*
 * Stand-in for a UI library state kind.
 */
package e0;

public final class r0_2 extends l1_2 {
    public r0_2(int a) {
        super(a);
    }
}
