/*
 * A channel that invokes a named method on the other side with one argument.
 */
package channels;

public interface CallChannel {
    void invoke(String method, Object argument, Object callback);
}
