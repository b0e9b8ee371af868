/*
 * Work run off the caller's thread that gives a result or throws.
 */
package channels;

public interface BackgroundCall {
    Object execute() throws Exception;
}
