/*
 * Stand-in for a UI library state kind.
 */
package e0;

public final class d1_2 extends l1_2 {
    public d1_2(int a) {
        super(a);
    }
}
