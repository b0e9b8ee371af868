/*
 * Stand-in for the engine's standard method codec; a is the shared instance.
 */
package ea;

public final class n_2 {
    public static final n_2 a = new n_2();
}
