/*
 * Stand-in for the crash library's analytics event receiver.
 */
package z4;

public interface f_2 {
    void x(String key, android.os.Bundle params);
    void o(j7.u handler);
}
