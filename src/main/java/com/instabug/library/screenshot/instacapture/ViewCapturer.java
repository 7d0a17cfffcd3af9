/*
 * Returns a Future, so a caller that needs the rectangles blocks on get until the list is ready.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Collects, off the calling thread, the screen rectangles of an activity's views to mask.
 */
public interface ViewCapturer {

    Future<List<Rect>> captureViews(Activity activity);
}
