/*
 * Collects header values by name, each name keeping every value in order.
 */
package builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import checks.Conditions;
import rtsp.RtspHeaders;

public final class MultiBuilder {
    public final Map<String, List<String>> values;

    public MultiBuilder(int expectedNames) {
        values = new LinkedHashMap<>(expectedNames);
    }

    /**
     * Starts the headers of an outgoing message: CSeq, User-Agent and, when there is one, Session.
     */
    public MultiBuilder(int cSeq, String userAgent, String sessionId) {
        this(3);
        add("CSeq", String.valueOf(cSeq));
        add("User-Agent", userAgent);
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public MultiBuilder add(String name, String value) {
        values.computeIfAbsent(RtspHeaders.normalize(name.trim()), k -> new ArrayList<>())
                .add(value.trim());
        return this;
    }

    /**
     * Adds each "name: value" line.
     */
    public MultiBuilder addLines(List<?> lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            Conditions.checkArgument(colon > 0);
            add(text.substring(0, colon), text.substring(colon + 1));
        }
        return this;
    }
}
