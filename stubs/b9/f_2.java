/*
 * Stand-in for the engine's activity-result listener.
 */
package b9;

public interface f_2 {
    boolean a(int requestCode, int resultCode, android.content.Intent data);
}
