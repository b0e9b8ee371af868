/*
 * Marks code that must not be reached.
 */
package parsing;

public final class Guard {
    private Guard() {
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }
}
