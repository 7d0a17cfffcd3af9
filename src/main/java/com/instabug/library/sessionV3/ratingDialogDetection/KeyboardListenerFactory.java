/*
 * Default provider that builds a KeyboardInsetsListener for the activity; because the listener
 * attaches itself when constructed, each call starts observing that activity's insets.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

import o.NullChecks;

/**
 * KeyboardListenerProvider implementation that creates KeyboardInsetsListener instances directly.
 */
public final class KeyboardListenerFactory implements KeyboardListenerProvider {
    @Override
    public KeyboardInsetsListener createKeyboardListener(Activity activity, KeyboardCallback callback) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(callback, "keyboardCallback");
        return new KeyboardInsetsListener(activity, callback);
    }
}
