/*
 * A stateless singleton step that matches any WebView, subclasses included; because it keeps no
 * state, the single instance serves every capture.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.View;
import android.webkit.WebView;

/**
 * Matches web views, whose content is drawn by their own window surface; null never matches.
 */
public final class WindowCaptureStep implements CaptureStep {

    public static final WindowCaptureStep instance = new WindowCaptureStep();

    private WindowCaptureStep() {
    }

    @Override
    public boolean matches(View view) {
        return view instanceof WebView;
    }
}
