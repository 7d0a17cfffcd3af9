/*
 * Supplies ScreenshotTaker with the views to draw and the views to hide. There is at most one
 * root, the visible decor view, plus whichever ignored ids resolve inside a root.
 */
package com.instabug.library.instacapture.screenshot;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the root views of an activity to draw or inspect.
 */
public class FieldHelper {

    private FieldHelper() {
    }

    /**
     * The activity's visible decor view. The views whose ids are ignored stay in it; a capture
     * hides them while it draws (see ScreenshotTaker).
     */
    public static List<RootViewInfo> getRootViews(Activity activity, int[] ignoredViewsIds) {
        List<RootViewInfo> roots = new ArrayList<>();
        // No window, or a decor view that is not VISIBLE, gives an empty list, which
        // ScreenshotTaker rejects.
        if (activity.getWindow() != null) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null && decorView.getVisibility() == View.VISIBLE) {
                roots.add(new RootViewInfo(decorView));
            }
        }
        return roots;
    }

    static List<View> findIgnoredViews(View root, int[] ignoredViewsIds) {
        List<View> views = new ArrayList<>();
        // A null id array means nothing is hidden, and ids not found under the root are skipped.
        if (ignoredViewsIds != null) {
            for (int id : ignoredViewsIds) {
                View view = root.findViewById(id);
                if (view != null) {
                    views.add(view);
                }
            }
        }
        return views;
    }
}
