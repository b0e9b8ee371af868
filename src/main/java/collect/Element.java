/*
 * A link of a future chain that was cancelled.
 */
package collect;

public final class Element {
    public final Object value;

    public Element(Object value) {
        this.value = value;
    }
}
