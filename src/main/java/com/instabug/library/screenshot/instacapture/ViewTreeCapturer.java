/*
 * Collects rectangles of the views its filter selects across every root view of an activity,
 * running the walk as a PoolProvider IO task and returning its Future. Each root is searched depth
 * first: a matching view's rect comes from the mapper and its subtree is skipped, while
 * non-matching view groups are searched child by child. Once all roots are walked, every rect is
 * shifted left by the activity's left cutout.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.instabug.library.instacapture.screenshot.FieldHelper;
import com.instabug.library.instacapture.screenshot.RootViewInfo;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.util.ScreenUtility;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTreeCapturer implements ViewCapturer {

    private final CaptureStep viewsFilter;

    private final ViewToRectMapper mapper;

    public ViewTreeCapturer(CaptureStep viewsFilter, ViewToRectMapper mapper) {
        Intrinsics.checkNotNullParameter(viewsFilter, "viewsFilter");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.viewsFilter = viewsFilter;
        this.mapper = mapper;
    }

    @Override
    public Future<List<Rect>> captureViews(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The Future completes with the list built by collectRootViewRects, so callers must call
        // get on it to obtain the rects.
        Future<List<Rect>> future = PoolProvider.submitIOTask(() -> collectRootViewRects(activity, ViewTreeCapturer.this));
        Intrinsics.checkNotNullExpressionValue(future, "submitIOTask {\n        v…it) }\n        rects\n    }");

        return future;
    }

    /**
     * Roots come from FieldHelper, using the ignored view ids from CoreServiceLocator. Rects are
     * appended in root order, then in depth-first order within each root.
     */
    private static final List collectRootViewRects(Activity activity, ViewTreeCapturer capturer) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(capturer, "this$0");

        Iterable roots = FieldHelper.getRootViews(activity, CoreServiceLocator.getIgnoredViewsIds());
        final List rects = new ArrayList();

        Intrinsics.checkNotNullExpressionValue(roots, "roots");
        for (RootViewInfo root : (Iterable<RootViewInfo>) roots) {
            View view = root.getView();
            Intrinsics.checkNotNullExpressionValue(view, "root.view");
            capturer.collectViewRects(view, rects);
        }
        // Offsets are applied only after every root is collected, and they change the rects in
        // place inside the returned list.
        Iterator<Rect> iterator = rects.iterator();
        while (iterator.hasNext()) {
            Rect rect = iterator.next();
            capturer.applyCutoutOffset(activity, rect);
        }

        return rects;
    }

    private final void collectViewRects(View contextView, List<Rect> collectedRect) {

        /**
         * Recursively collect rectangles of matching views.
         *
         * This method iterates through the view hierarchy, starting from the `contextView`,
         * and collects the bounding rectangles of views that match the `viewsFilter.matches` criteria.
         * The children of a matching view are not visited.
         *
         * @param contextView The view to start collecting from.
         * @param collectedRect
         *   The list to store the collected rectangles.
         */
        if (viewsFilter.matches(contextView)) {
            Rect viewRect = mapper.mapViewToRect(contextView);
            collectedRect.add(viewRect);
        } else if (contextView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) contextView;
            // Children are visited in index order, and recursion depth grows with the depth of the
            // view hierarchy.
            for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
                View childView = viewGroup.getChildAt(childIndex);
                Intrinsics.checkNotNullExpressionValue(childView, "child");
                collectViewRects(childView, collectedRect);
            }
        }
    }

    /**
     * Only left and right move, so the width is kept: with a left cutout of 80, left 100 and right
     * 300 become 20 and 220, and a cutout of zero leaves the rect unchanged.
     */
    private final void applyCutoutOffset(Activity activity, Rect rect) {
        int leftCutout = ScreenUtility.getLeftCutoutIfApplicable(activity);
        rect.left -= leftCutout;
        rect.right -= leftCutout;
    }
}
