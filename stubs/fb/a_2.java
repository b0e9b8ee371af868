/*
 * Stand-in for the billing plug-in's error report: m fails with the message.
 */
package fb;

public final class a_2 {
    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }
}
