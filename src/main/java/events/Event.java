/*
 * An event with its name and value.
 */
package events;

public final class Event {
    public final String name;
    public final Object value;

    public Event(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
