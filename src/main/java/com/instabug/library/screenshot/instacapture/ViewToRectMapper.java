/*
 * Takes one view and returns one Rect; how screen coordinates are worked out is up to the
 * implementation.
 */
package com.instabug.library.screenshot.instacapture;

import android.graphics.Rect;
import android.view.View;

/**
 * The screen rectangle a view covers.
 */
public interface ViewToRectMapper {

    Rect mapViewToRect(View view);
}
