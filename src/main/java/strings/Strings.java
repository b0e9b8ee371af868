/*
 * String helpers.
 */
package strings;

public final class Strings {
    private Strings() {
    }

    /**
     * Cuts the value to at most max characters; null stays null.
     */
    public static String truncate(int max, String value) {
        if (value == null) {
            return null;
        }
        return value.length() > max ? value.substring(0, max) : value;
    }
}
