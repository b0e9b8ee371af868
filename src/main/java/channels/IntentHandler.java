/*
 * Receives an intent.
 */
package channels;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
