/*
 * Supplies one value when asked.
 */
package functions;

public interface Producer {
    Object produce();
}
