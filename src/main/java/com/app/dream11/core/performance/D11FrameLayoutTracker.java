/*
 * Adds draw-time performance logging to a FrameLayout: each draw hands the description label, load
 * instance id, source and event name to the tracker registered in the constructor. Only the XML
 * constructor creates a PerformanceDescriptor, reads it from styled attributes and enables onDraw.
 * While flag is true, the first draw with a non-empty description calls onDescriptionShown and
 * clears flag, and onAttachedToWindow sets it back to true.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import o.D11PerformanceTracker;
import o.KeepMarker;
import o.PerformanceDescriptor;
import o.StringUtils;
import o.TrackerAttrs;

/**
 * {@link FrameLayout} for performance tracking
 */
@SuppressWarnings("PMD")
public final class D11FrameLayoutTracker extends FrameLayout implements
        D11PerformanceTracker.Trackable, KeepMarker {

    private PerformanceDescriptor descriptor;
    private boolean flag = true;
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    private boolean enableTracker;
    private String performanceDescription = "";

    private D11PerformanceTracker d11PerformanceTracker;


    /**
     * Views built from code leave descriptor null; onDraw skips the description callback
     * for them.
     */
    public D11FrameLayoutTracker(Context context) {
        super(context);
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
    }

    public D11FrameLayoutTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
        descriptor = new PerformanceDescriptor();
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                TrackerAttrs.styleables.PerformanceTrackerViewAttr);
        if (descriptor != null) {
            descriptor.readAttributes(typedArray);
        }
        // As a ViewGroup, FrameLayout skips onDraw by default unless it has a background; this
        // makes logging run on every draw.
        setWillNotDraw(false);
    }

    @Override
    public boolean isTrackerEnabled() {
        return enableTracker;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the one-time description notice for each new attachment.
        flag = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flag) {
            String description = descriptor != null ? descriptor.getDescription() : null;
            // Trace: a description of "Scores" makes this true, fires onDescriptionShown and sets
            // flag to false; null or "" keeps flag true so the check runs again on the next draw.
            boolean bodyHasVisibleWidgets =
                    description != null && !StringUtils.isEmpty(description);
            if (bodyHasVisibleWidgets) {
                if (descriptor != null) {
                    descriptor.onDescriptionShown();
                }
                flag = !bodyHasVisibleWidgets;
            }
        }
        // Runs outside the flag branch and ignores enableTracker, so every draw logs.
        d11PerformanceTracker.log(performanceDescription, loadInstanceId, source, eventName);
    }

    @Override
    public void setPerformanceDescriptionLabel(String description) {
        performanceDescription = description;
    }
}
