/*
 * A parsed Session header: the id and the timeout.
 */
package headers;

public final class SessionHeader {
    public final Object id;
    public final long timeoutMs;

    public SessionHeader(String id, long timeoutMs) {
        this.id = id;
        this.timeoutMs = timeoutMs;
    }
}
