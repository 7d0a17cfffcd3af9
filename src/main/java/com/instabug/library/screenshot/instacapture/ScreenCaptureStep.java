/*
 * Matches a view when its id equals the id of any view in SettingsManager's private views; an
 * empty list matches nothing.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.View;

import com.instabug.library.settings.SettingsManager;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenCaptureStep implements CaptureStep {

    public static final ScreenCaptureStep INSTANCE = new ScreenCaptureStep();

    private ScreenCaptureStep() {
    }

    @Override
    public boolean matches(View view) {

        Collection<View> privateViews = SettingsManager.getInstance().getPrivateViews();
        Intrinsics.checkNotNullExpressionValue(privateViews, "getInstance()\n            .privateViews");
        if (!privateViews.isEmpty()) {
            Iterator<View> it = privateViews.iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
                View privateView = it.next();

                // Comparison is by id, not identity, so any view sharing an id with a private view
                // matches. A null view matches only a null entry, since both sides then compare as
                // null.
                Integer viewId = view == null ? null : view.getId();
                Integer currentViewId = privateView == null ? null : privateView.getId();
                if (Intrinsics.areEqual(viewId, currentViewId)) {
                    return true;
                }
            } while (true);
        }

        return false;
    }
}
