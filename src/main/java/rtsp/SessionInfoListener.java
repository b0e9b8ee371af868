/*
 * Told when the RTSP session fails.
 */
package rtsp;

public interface SessionInfoListener {
    void onError(String message, Throwable cause);
}
