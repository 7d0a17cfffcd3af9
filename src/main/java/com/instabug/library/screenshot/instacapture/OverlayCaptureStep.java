/*
 * Singleton capture step that matches image views, image switchers, surface views and texture
 * views, while a null view never matches. ImageSwitcher needs its own check because it is not an
 * ImageView subclass.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

public final class OverlayCaptureStep implements CaptureStep {

    public static final OverlayCaptureStep INSTANCE = new OverlayCaptureStep();

    private OverlayCaptureStep() {
    }

    @Override
    public boolean matches(View view) {
        return view != null && (view instanceof ImageView || view instanceof ImageSwitcher
                || view instanceof SurfaceView || view instanceof TextureView);
    }
}
