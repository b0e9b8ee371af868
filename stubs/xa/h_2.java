/*
 * Stand-in for the language runtime's null-safe equality.
 */
package xa;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
