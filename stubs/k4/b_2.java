/*
 * Stand-in for the media library's codec adapter.
 */
package k4;

public interface b_2 {
    void c(int index, int offset, long presentationTimeUs, int flags);
    void a(int index, v0.a_2 cryptoInfo, long presentationTimeUs, int flags);
    void b(android.os.Bundle params);
    void flush();
    void shutdown();
    void start();
}
