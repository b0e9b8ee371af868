/*
 * Stand-in for the crash library's breadcrumb write: records the event with its time.
 */
package j7;

public final class s_2 implements Runnable {
    public final v_2 core;
    public final long timestamp;
    public final String event;

    public s_2(v_2 core, long timestamp, String event) {
        this.core = core;
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public void run() {
        core.breadcrumbs.add(timestamp + " " + event);
    }
}
