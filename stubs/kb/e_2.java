/*
 * Stand-in for the coroutines library's null marker.
 */
package kb;

public final class e_2 {
    public static final a6.g_2 a_3 = new a6.g_2("NULL");
}
