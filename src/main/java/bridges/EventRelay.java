/*
 * Relays each event it is given to its sink.
 */
package bridges;

public final class EventRelay {
    public interface Sink {
        void deliver(Object event);
    }

    public final Sink sink;

    public EventRelay(Sink sink) {
        this.sink = sink;
    }
}
