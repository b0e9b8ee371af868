/*
 * Maps a state to its next state.
 */
package transforms;

public interface Transform {
    Object apply(Object state);
}
