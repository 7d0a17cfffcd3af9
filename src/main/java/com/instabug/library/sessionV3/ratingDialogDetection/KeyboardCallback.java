/*
 * Receives keyboard visibility changes together with the time each change was observed.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

public interface KeyboardCallback {
    void onKeyboardVisibilityChanged(boolean isOpen, long timestamp);
}
