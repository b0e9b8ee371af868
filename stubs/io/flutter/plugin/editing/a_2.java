/*
 * Stand-in for the engine's editing hook.
 */
package io.flutter.plugin.editing;

public interface a_2 {
    void p();
}
