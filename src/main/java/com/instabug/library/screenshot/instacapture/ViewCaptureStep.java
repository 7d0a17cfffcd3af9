/*
 * A stateless singleton step that matches any EditText, subclasses included, so every text field
 * counts.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.View;
import android.widget.EditText;

/**
 * Matches text input fields; null never matches.
 */
public final class ViewCaptureStep implements CaptureStep {

    public static final ViewCaptureStep instance = new ViewCaptureStep();

    private ViewCaptureStep() {
    }

    @Override
    public boolean matches(View view) {
        return view instanceof EditText;
    }
}
