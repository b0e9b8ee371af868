/*
 * Stand-in for the language runtime's regular expression.
 */
package a6;

import java.util.regex.Pattern;

public final class s_2 {
    public final Pattern pattern;

    public s_2(String regex) {
        pattern = Pattern.compile(regex);
    }
}
