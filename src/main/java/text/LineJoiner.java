/*
 * Joins the lines from a start index with a delimiter.
 */
package text;

import java.util.List;

public final class LineJoiner {
    public final int start;
    public final String delimiter;

    public LineJoiner(int start, String delimiter) {
        this.start = start;
        this.delimiter = delimiter;
    }

    public String join(List<?> lines) {
        StringBuilder text = new StringBuilder();
        // Lines before start are skipped and the delimiter goes only between lines, so
        // ["a","b","c"] from 1 with CRLF gives "b\r\nc"; a start at or past the size gives "".
        for (int i = start; i < lines.size(); i++) {
            if (i > start) {
                text.append(delimiter);
            }
            text.append(lines.get(i));
        }
        return text.toString();
    }
}
