/*
 * Told once its subject is ready.
 */
package util;

public interface ReadyCallback {
    void onReady();
}
