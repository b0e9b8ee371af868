/*
 * Stand-in for a UI library state kind.
 */
package e0;

public final class e_2 extends l1_2 {
    public e_2(int a) {
        super(a);
    }
}
