/*
 * Stand-in for the language runtime's split iterator: the pieces of a sequence between a
 * regular expression's matches.
 */
package a6;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

public final class q_2 implements Iterator<String> {
    public final Object owner;
    private final CharSequence sequence;
    private final Matcher matcher;
    private int start;
    private boolean done;

    public q_2(Object owner, s_2 regex, CharSequence sequence) {
        this.owner = owner;
        this.sequence = sequence;
        this.matcher = regex.pattern.matcher(sequence);
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        if (matcher.find()) {
            String piece = sequence.subSequence(start, matcher.start()).toString();
            start = matcher.end();
            return piece;
        }
        done = true;
        return sequence.subSequence(start, sequence.length()).toString();
    }
}
