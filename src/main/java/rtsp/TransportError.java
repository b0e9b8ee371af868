/*
 * The server refused the transport that SETUP asked for.
 */
package rtsp;

public final class TransportError extends androidx.datastore.preferences.protobuf.k_2 {
    public TransportError(String message) {
        super(message);
    }
}
