/*
 * Stand-in for the crash library's app settings.
 */
package r7;

public final class a_2 {
}
