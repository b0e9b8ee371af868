/*
 * Stand-in for the dependency library's provider.
 */
package h7;

public interface b_2 {
    Object get();
}
