/*
 * Stand-in for the coroutines library's marker symbol.
 */
package a6;

public final class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }
}
