/*
 * Supplies a value on request.
 */
package inject;

public interface Source {
    Object get();
}
