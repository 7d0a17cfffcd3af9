/*
 * Builds ViewTreeCapturer instances from a view filter and a rect mapper, with a default-argument
 * helper that can fill either one from CoreServiceLocator.
 */
package com.instabug.library.screenshot.instacapture;

import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class ViewCapturerFactory {

    static final ViewCapturerFactory INSTANCE = new ViewCapturerFactory();

    private ViewCapturerFactory() {
    }

    /**
     * Bit 1 of the mask replaces the filter and bit 2 replaces the mapper, ignoring whatever was
     * passed for them. Mask 1 keeps the given mapper, and mask 0 with null arguments fails in
     * createCapturer's null checks.
     */
    public static /* synthetic */ ViewCapturer createCapturer$default(ViewCapturerFactory viewCapturerFactory, CaptureStep captureStep, ViewToRectMapper viewToRectMapper, int i, Object obj) {
        if ((i & 1) != 0) {
            captureStep = CoreServiceLocator.getComposedViewsFilter();
        }
        if ((i & 2) != 0) {
            viewToRectMapper = CoreServiceLocator.getViewsToRectMapper();
        }
        return viewCapturerFactory.createCapturer(captureStep, viewToRectMapper);
    }

    public final ViewCapturer createCapturer(CaptureStep viewsFilter, ViewToRectMapper viewToRectMapper) {
        Intrinsics.checkNotNullParameter(viewsFilter, "viewsFilter");
        Intrinsics.checkNotNullParameter(viewToRectMapper, "viewToRectMapper");
        return new ViewTreeCapturer(viewsFilter, viewToRectMapper);
    }
}
