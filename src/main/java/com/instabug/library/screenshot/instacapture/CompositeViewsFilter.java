/*
 * Combines several capture steps into one with OR logic: a view matches when any stored filter
 * matches it. Filters are checked in the set's iteration order, checking stops at the first match,
 * and with no filters nothing matches.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.View;

import java.util.Collection;
import java.util.Set;

import o.FragmentAnim$2;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeViewsFilter implements CaptureStep {

    private final Set<CaptureStep> filters;

    public CompositeViewsFilter(Collection<? extends CaptureStep> filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = FragmentAnim$2.getInitSettings(filters);
    }

    @Override
    public boolean matches(View view) {
        final Set<CaptureStep> filters = this.filters;
        if (filters instanceof Collection && filters.isEmpty()) {
            return false;
        }
        for (CaptureStep captureStep : filters) {
            if (captureStep.matches(view)) {
                return true;
            }
        }
        return false;
    }
}
