/*
 * Adds draw-time performance logging to a RelativeLayout: every draw passes the description label,
 * load instance id, source and event name to a tracker the view creates and registers with itself.
 * It has no descriptor or flag; the four public setters and setPerformanceDescriptionLabel just
 * replace the values the next draw logs.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import o.D11PerformanceTracker;
import o.KeepMarker;

/**
 * {@link RelativeLayout} for performance tracking
 */
@SuppressWarnings("PMD")
public final class D11RelativeLayoutTracker extends RelativeLayout implements
        D11PerformanceTracker.Trackable, KeepMarker {

    private D11PerformanceTracker d11PerformanceTracker;
    /**
     * Empty strings by default; the setters accept any value, null included, and it is passed on
     * to log unchanged.
     */
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    private boolean enableTracker;
    private String performanceDescription = "";


    public D11RelativeLayoutTracker(Context context) {
        super(context);
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
    }

    public D11RelativeLayoutTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
        // Needed for onDraw, and so the logging, to run on a ViewGroup without a background.
        setWillNotDraw(false);
    }

    @Override
    public boolean isTrackerEnabled() {
        return enableTracker;
    }

    public final void setLoadInstanceId(String value) {
        loadInstanceId = value;
    }

    public final void setSource(String value) {
        this.source = value;
    }

    public final void setEventName(String value) {
        eventName = value;
    }

    /**
     * Only read back by isTrackerEnabled; onDraw logs regardless of it.
     */
    public final void setEnableTracker(boolean value) {
        this.enableTracker = value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        d11PerformanceTracker.log(performanceDescription, loadInstanceId, source, eventName);
    }

    @Override
    public void setPerformanceDescriptionLabel(String description) {
        performanceDescription = description;
    }
}
