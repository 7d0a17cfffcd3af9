/*
 * Extends D11ErrorFrameLayout so that each draw logs its label, load instance id, source and event
 * name to its own registered tracker. Both constructors create a PerformanceDescriptor, but only
 * the attribute constructor fills it from styled attributes and turns on drawing. While flag is
 * set, a draw that finds a non-empty description calls onDescriptionShown once and clears flag;
 * attaching to a window sets flag again.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.dream11.core.ui.D11ErrorFrameLayout;

import o.D11PerformanceTracker;
import o.KeepMarker;
import o.PerformanceDescriptor;
import o.StringUtils;
import o.TrackerAttrs;

/**
 * {@link D11ErrorFrameLayout} for performance tracking
 */
@SuppressWarnings("PMD")
public final class D11ErrorFrameLayoutTracker extends D11ErrorFrameLayout implements
        D11PerformanceTracker.Trackable, KeepMarker {
    private PerformanceDescriptor descriptor;
    /**
     * Pending-check marker: true until a draw sees a non-empty description, then false until the
     * next attach or a setFlag call.
     */
    private boolean flag = true;
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    private boolean enableTracker;
    private String performanceDescription = "";

    private D11PerformanceTracker d11PerformanceTracker;


    /**
     * Descriptor and tracker are created here without reading any attributes.
     */
    public D11ErrorFrameLayoutTracker(Context context) {
        super(context);
        descriptor = new PerformanceDescriptor();
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
    }

    public D11ErrorFrameLayoutTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
        descriptor = new PerformanceDescriptor();
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                TrackerAttrs.styleables.PerformanceTrackerViewAttr);
        if (descriptor != null) {
            descriptor.readAttributes(typedArray);
        }
        // Turns on onDraw callbacks, which the logging and the description check depend on.
        setWillNotDraw(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        flag = true;
    }

    @Override
    public boolean isTrackerEnabled() {
        return enableTracker;
    }

    public final void setFlag(boolean z) {
        flag = z;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flag) {
            String description = descriptor != null ? descriptor.getDescription() : null;
            boolean bodyHasVisibleWidgets = description != null && !StringUtils.isEmpty(description);
            if (bodyHasVisibleWidgets) {
                if (descriptor != null) {
                    descriptor.onDescriptionShown();
                }
                // Evaluates to false, because this branch only runs when bodyHasVisibleWidgets is
                // true.
                flag = !bodyHasVisibleWidgets;
            }
        }
        // Logs on every draw, whether or not flag was set or the tracker is enabled.
        d11PerformanceTracker.log(performanceDescription, loadInstanceId, source, eventName);
    }

    @Override
    public void setPerformanceDescriptionLabel(String description) {
        performanceDescription = description;
    }
}
