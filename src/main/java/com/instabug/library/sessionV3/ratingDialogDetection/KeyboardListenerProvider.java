/*
 * Supplies the tracker with keyboard listeners bound to an activity and a callback.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

public interface KeyboardListenerProvider {
    KeyboardInsetsListener createKeyboardListener(Activity activity, KeyboardCallback callback);
}
