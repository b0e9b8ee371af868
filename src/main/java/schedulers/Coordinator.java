/*
 * Pairs the tracker that counts commands with the gate they run through.
 */
package schedulers;

public final class Coordinator {
    public final Object tracker;
    public final Object gate;

    public Coordinator(Tracker tracker, Gate gate) {
        this.tracker = tracker;
        this.gate = gate;
    }
}
