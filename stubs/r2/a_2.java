/*
 * Stand-in for the media library's cue group: cues with a start and an end time.
 */
package r2;

import java.util.List;

public final class a_2 {
    public final long start;
    public final long end;
    public final List<?> cues;

    public a_2(long start, long end, List<?> cues) {
        this.start = start;
        this.end = end;
        this.cues = cues;
    }
}
