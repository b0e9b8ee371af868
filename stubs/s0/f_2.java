/*
 * Stand-in for the media library's consumer.
 */
package s0;

public interface f_2 {
    void accept(Object value);
}
