/*
 * Three calls make up the contract: attach a listener to an activity, read the measured duration,
 * and reset.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

/**
 * Measures how long the keyboard was open on an activity.
 */
public interface KeyboardDurationProvider {

    /**
     * Microseconds, or null when none was measured.
     */
    Long getKeyboardDuration();

    void reset();

    void attachKeyboardListener(Activity activity);
}
