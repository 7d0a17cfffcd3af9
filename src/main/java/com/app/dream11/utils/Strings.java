/*
 * Each constant holds a string resource id and resolves it on every get call through the
 * application instance. The text therefore follows the app's current locale, and
 * DreamApplication.getInstance() must be available by then.
 */
package com.app.dream11.utils;

import com.app.dream11.R;
import com.app.dream11.dream11.DreamApplication;

/**
 * The app's fixed texts, read from its string resources.
 */
public enum Strings {
    /** The generic error text. */
    DefaultError(R.string.bu_error_somethingwentwrong);

    private final int resId;

    Strings(int resId) {
        this.resId = resId;
    }

    /** The text, for the caller that shows it. */
    public String get(Object caller) {
        return DreamApplication.getInstance().getString(resId);
    }
}
