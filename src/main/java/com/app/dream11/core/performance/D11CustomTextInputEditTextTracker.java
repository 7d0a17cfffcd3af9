/*
 * Extends CustomTextInputEditText so that every draw reports its description label, load instance
 * id, source and event name to a tracker the view creates and registers itself with. Unlike the
 * layout trackers, it reads no descriptor attributes and keeps no one-time flag.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.dream11.ui.CustomTextInputEditText;

import o.D11PerformanceTracker;
import o.KeepMarker;

/**
 * {@link CustomTextInputEditText} for performance tracking
 */
public final class D11CustomTextInputEditTextTracker extends CustomTextInputEditText implements
        D11PerformanceTracker.Trackable, KeepMarker {

    private D11PerformanceTracker d11PerformanceTracker;
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    private boolean enableTracker;
    private String performanceDescription = "";


    /**
     * This constructor creates and registers the tracker, as the attribute constructor does.
     */
    public D11CustomTextInputEditTextTracker(Context context) {
        super(context);
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
    }

    public D11CustomTextInputEditTextTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
    }


    @Override
    public boolean isTrackerEnabled() {
        return enableTracker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text views draw by default, so no setWillNotDraw call is needed for this to run; it logs
        // on each redraw and does not check enableTracker.
        d11PerformanceTracker.log(performanceDescription, loadInstanceId, source, eventName);
    }

    @Override
    public void setPerformanceDescriptionLabel(String description) {
        performanceDescription = description;
    }
}
