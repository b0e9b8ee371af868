/*
 * Stand-in for the engine's plug-in hook.
 */
package i7;

public interface a_2 {
    void h();
}
