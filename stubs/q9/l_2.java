/*
 * Stand-in for the engine's task-queue options.
 */
package q9;

public final class l_2 {
}
