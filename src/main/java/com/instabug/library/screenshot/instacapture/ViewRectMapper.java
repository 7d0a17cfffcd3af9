/*
 * Singleton mapper that turns a view into a screen-coordinate rectangle: the view's screen
 * location is added to a base rect's top and left, and bottom and right are set from the view's
 * height and width.
 */
package com.instabug.library.screenshot.instacapture;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRectMapper implements ViewToRectMapper {

    public static final ViewRectMapper INSTANCE = new ViewRectMapper();

    private ViewRectMapper() {}

    private final Rect getAbsoluteRect(View view) {
        Rect viewRect = getVisibleRect(view);
        int[] locOnScreen = new int[2];

        view.getLocationOnScreen(locOnScreen);

        // With an empty base rect, a 100x50 view located at (10, 200) maps to left 10, top 200,
        // right 110, bottom 250.
        viewRect.top += locOnScreen[1];
        viewRect.bottom = viewRect.top + view.getHeight();
        viewRect.left += locOnScreen[0];
        viewRect.right = viewRect.left + view.getWidth();

        return viewRect;
    }

    @Override
    public Rect mapViewToRect(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return getAbsoluteRect(view);
    }

    private final Rect getVisibleRect(View view) {
        Rect rect = null;
        // Views that are not VISIBLE, or whose root view has no parent, get an empty base rect.
        if (!(view.getVisibility() == View.VISIBLE && view.getRootView().getParent() != null)) {
            view = null;
        }
        if (view != null) {
            Rect globalVisibleRect = new Rect();
            if (!view.getGlobalVisibleRect(globalVisibleRect)) {
                rect = globalVisibleRect;
            }
        }
        if (rect == null) {
            rect = new Rect();
        }

        return rect;
    }

}
