/*
 * Stand-in for the crash library's component: y is its report controller.
 */
package q6;

public final class d0 {
    public final Object y;

    public d0(Object controller) {
        this.y = controller;
    }
}
