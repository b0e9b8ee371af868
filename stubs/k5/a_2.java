/*
 * Stand-in for the services library's constants.
 */
package k5;

public final class a_2 {
    public static final int a = 1;
}
