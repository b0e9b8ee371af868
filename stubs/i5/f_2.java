/*
 * Stand-in for the media library's checks: h fails with its message when the expression is false.
 */
package i5;

public final class f_2 {
    public static void h(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
