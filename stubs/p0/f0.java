/*
 * Stand-in for the library's null-check helper: l throws a NullPointerException with its message.
 */
package p0;

public final class f0 {
    public static void l(String message) {
        throw new NullPointerException(message);
    }
}
