/*
 * The single value that a producer with nothing to give back returns.
 */
package units;

public enum Done {
    INSTANCE
}
