/*
 * Stand-in for the engine's task queue, made by the messenger.
 */
package f3;

public final class a_2 {
}
