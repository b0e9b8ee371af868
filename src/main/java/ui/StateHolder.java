/*
 * Holds a state and the handler that its change events are posted to.
 */
package ui;

public final class StateHolder {
    public Object state;
    public final Object handler;

    public StateHolder(Object state, Object handler) {
        this.state = state;
        this.handler = handler;
    }
}
