/*
 * A lock that commands run under one at a time, counting the entries.
 */
package schedulers;

public final class Gate {
    public final Object lock = new Object();
    public int entries;

    public void enter() {
        entries++;
    }
}
