/*
 * Stand-in for the UI library's fragment; H is set once it has no view where one was needed.
 */
package k0;

public class d {
    public boolean H;
}
