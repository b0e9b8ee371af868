/*
 * Stand-in for the WebVTT cue parser: e reads cue settings, f cue text.
 */
package a3;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class i_2 {
    public static final Pattern a = Pattern.compile("(\\S+?):(\\S+)");
    private static final Pattern TAG = Pattern.compile("<[^>]*>");

    /** Reads "name:value" settings: line, position and size (percent or number) and align. */
    public static void e(String settings, h_2 builder) {
        Matcher matcher = a.matcher(settings);
        while (matcher.find()) {
            String value = matcher.group(2);
            try {
                switch (matcher.group(1)) {
                    case "line":
                        builder.line = number(value);
                        break;
                    case "position":
                        builder.position = number(value);
                        break;
                    case "size":
                        builder.size = number(value);
                        break;
                    case "align":
                        builder.align = value;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                android.util.Log.w("WebvttCueParser", "Skipping bad cue setting: " + matcher.group());
            }
        }
    }

    private static float number(String value) {
        value = value.split(",")[0];
        return value.endsWith("%") ? Float.parseFloat(value.substring(0, value.length() - 1)) / 100 : Float.parseFloat(value);
    }

    /** The cue text without its tags, with the entities replaced. */
    public static CharSequence f(String id, String text, List<?> styles) {
        return TAG.matcher(text).replaceAll("").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&nbsp;", " ").replace("&amp;", "&");
    }
}
