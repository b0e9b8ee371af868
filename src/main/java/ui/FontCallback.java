/*
 * Told when a typeface has loaded.
 */
package ui;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
