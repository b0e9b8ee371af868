/*
 * Precondition checks.
 */
package checks;

public final class Conditions {
    private Conditions() {
    }

    /**
     * Throws IllegalArgumentException with no message when the expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same check, but throws IllegalStateException with no message.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
