/*
 * Null-safe equality.
 */
package equality;

public final class Equality {
    private Equality() {
    }

    public static boolean same(Object a, Object b) {
        // Two nulls are equal; otherwise a.equals(b) decides.
        return a == null ? b == null : a.equals(b);
    }
}
