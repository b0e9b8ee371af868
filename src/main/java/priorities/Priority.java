/*
 * Delivery priorities.
 */
package priorities;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
