/*
 * Wraps one root view as FieldHelper finds it, for ScreenshotTaker to draw.
 */
package com.instabug.library.instacapture.screenshot;

import android.view.View;

/**
 * A root view of an activity's windows.
 */
public class RootViewInfo {

    private final View view;

    public RootViewInfo(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
