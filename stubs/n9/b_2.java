/*
 * Stand-in for the engine's plug-in binding.
 */
package n9;

public interface b_2 {
}
