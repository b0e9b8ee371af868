/*
 * A change of a holder's state; when run, it tells the holder's listener.
 */
package util;

import ui.StateHolder;

public final class StateEvent implements Runnable {
    public final StateHolder holder;
    public final Object state;
    public final int kind;

    public StateEvent(StateHolder holder, Object state, int kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        HandlerWrapper wrapper = (HandlerWrapper) holder.handler;
        if (wrapper.listener != null) {
            wrapper.listener.accept(state);
        }
    }
}
