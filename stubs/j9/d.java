/*
 * Stand-in for the engine's image decoding options.
 */
package j9;

public final class d {
}
