/*
 * takeScreenshot passes the draw to doAddOp as a lambda, so the capture runs only when that lambda
 * is invoked. draw asks FieldHelper for the roots, sizes the bitmap from the first, and draws each
 * root with its ignored views made invisible.
 */
package com.instabug.library.instacapture.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import o.doAddOp;

/**
 * Draws an activity's root views into one bitmap of the decor view's size, with the ignored views
 * hidden while it draws.
 */
public class ScreenshotTaker {

    private ScreenshotTaker() {
    }

    public static doAddOp<Bitmap> takeScreenshot(Activity activity, int[] ignoredViewsIds) {
        return new doAddOp<>(() -> draw(activity, ignoredViewsIds));
    }

    private static Bitmap draw(Activity activity, int[] ignoredViewsIds) {
        List<RootViewInfo> roots = FieldHelper.getRootViews(activity, ignoredViewsIds);
        // A bitmap cannot have a zero width or height, so a missing or unmeasured root fails here
        // with a clear message.
        if (roots.isEmpty() || roots.get(0).getView().getWidth() <= 0 || roots.get(0).getView().getHeight() <= 0) {
            throw new IllegalStateException("The activity has no laid out view to capture");
        }
        View first = roots.get(0).getView();
        // ARGB_8888 takes 4 bytes per pixel, so 1080 by 2340 needs about 10 MB.
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (RootViewInfo root : roots) {
            List<View> ignored = FieldHelper.findIgnoredViews(root.getView(), ignoredViewsIds);
            int[] visibility = new int[ignored.size()];
            for (int i = 0; i < ignored.size(); i++) {
                visibility[i] = ignored.get(i).getVisibility();
                // INVISIBLE keeps the view's space, so the rest of the layout does not shift in
                // the capture.
                ignored.get(i).setVisibility(View.INVISIBLE);
            }
            try {
                root.getView().draw(canvas);
            } finally {
                for (int i = 0; i < ignored.size(); i++) {
                    ignored.get(i).setVisibility(visibility[i]);
                }
            }
        }
        return bitmap;
    }
}
