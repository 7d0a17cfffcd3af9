/*
 * Wraps a ConstraintLayout so that each draw sends its description label, load instance id, source
 * and event name to a tracker the view creates and registers itself with. When inflated from XML
 * it also reads a PerformanceDescriptor from styled attributes. While flag is set, the first draw
 * that finds a non-empty description calls onDescriptionShown and clears flag, and attaching to a
 * window sets it again. Data binding fills the log fields through the static adapters, which skip
 * null strings.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import o.D11PerformanceTracker;
import o.KeepMarker;
import o.PerformanceDescriptor;
import o.StringUtils;
import o.TrackerAttrs;

/**
 * {@link ConstraintLayout} for performance tracking
 */
@SuppressWarnings("PMD")
public final class D11ConstraintLayoutTracker extends ConstraintLayout implements
        D11PerformanceTracker.Trackable, KeepMarker {
    private PerformanceDescriptor descriptor;
    /**
     * True means the description check is still pending; onDraw clears it after a non-empty
     * description, onAttachedToWindow sets it again, and setFlag can force either value.
     */
    private boolean flag = true;

    private D11PerformanceTracker d11PerformanceTracker;
    /**
     * These start empty and go straight to log; the binding adapters never write null into them,
     * though the plain setters accept it.
     */
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    /**
     * False by default and only exposed through isTrackerEnabled; onDraw logs whether or not it is
     * set.
     */
    private boolean enableTracker;
    private String performanceDescription = "";


    /**
     * Views built from code leave descriptor null; onDraw skips the description callback
     * for them.
     */
    public D11ConstraintLayoutTracker(Context context) {
        super(context);
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
    }

    public D11ConstraintLayoutTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
        descriptor = new PerformanceDescriptor();
        d11PerformanceTracker = new D11PerformanceTracker();
        d11PerformanceTracker.register(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                TrackerAttrs.styleables.PerformanceTrackerViewAttr);
        if (descriptor != null) {
            descriptor.readAttributes(typedArray);
        }
        // ViewGroups skip onDraw by default unless they have a background; without this, neither
        // the logging nor the description check would run.
        setWillNotDraw(false);
    }


    @BindingAdapter("eventName")
    public static void bindEventName(D11ConstraintLayoutTracker view, String eventName) {
        BindingAdapters.bindEventName(view, eventName);
    }

    @BindingAdapter("source")
    public static void bindSource(D11ConstraintLayoutTracker view, String source) {
        BindingAdapters.bindSource(view, source);
    }

    @BindingAdapter("enableTracker")
    public static void bindEnableTracker(D11ConstraintLayoutTracker view, boolean enableTracker) {
        BindingAdapters.bindEnableTracker(view, enableTracker);
    }

    @BindingAdapter("loadInstanceId")
    public static void bindLoadInstanceId(D11ConstraintLayoutTracker view, String loadInstanceId) {
        BindingAdapters.bindLoadInstanceId(view, loadInstanceId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the description check, so a view that is detached and attached again notifies
        // its descriptor once more.
        flag = true;
    }

    public final void setFlag(boolean z) {
        flag = z;
    }

    @Override
    public boolean isTrackerEnabled() {
        return enableTracker;
    }

    public final void setLoadInstanceId(String str) {
        loadInstanceId = str;
    }

    public final void setSource(String str) {
        source = str;
    }

    public final void setEventName(String str) {
        eventName = str;
    }

    public final void setEnableTracker(boolean enableTracker) {
        this.enableTracker = enableTracker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flag) {
            String description = descriptor != null ? descriptor.getDescription() : null;
            // Example: a description of "Home" gives true; null or "" gives false, flag stays
            // true, and the check repeats on the next draw.
            boolean bodyHasVisibleWidgets = description != null && !StringUtils.isEmpty(description);
            if (bodyHasVisibleWidgets) {
                if (descriptor != null) {
                    descriptor.onDescriptionShown();
                }
                // Always false here, since this branch runs only when bodyHasVisibleWidgets is
                // true, so later draws skip the check until flag is set again.
                flag = !bodyHasVisibleWidgets;
            }
        }
        // Runs on every draw, outside the flag check, so a view that redraws often logs each time.
        d11PerformanceTracker.log(performanceDescription, loadInstanceId, source, eventName);
    }

    @Override
    public void setPerformanceDescriptionLabel(String description) {
        performanceDescription = description;
    }

    /**
     * A null string leaves the current value as it is; enableTracker is a primitive, so it is
     * always applied. The outer class's static adapters for the same attribute names forward here.
     */
    public static final class BindingAdapters {
        @BindingAdapter("eventName")
        public static void bindEventName(D11ConstraintLayoutTracker view, String eventName) {
            if (eventName != null) {
                view.setEventName(eventName);
            }
        }

        @BindingAdapter("source")
        public static void bindSource(D11ConstraintLayoutTracker view, String source) {
            if (source != null) {
                view.setSource(source);
            }
        }

        @BindingAdapter("enableTracker")
        public static void bindEnableTracker(D11ConstraintLayoutTracker view,
                                             boolean enableTracker) {
            view.setEnableTracker(enableTracker);
        }

        @BindingAdapter("loadInstanceId")
        public static void bindLoadInstanceId(D11ConstraintLayoutTracker view,
                                              String loadInstanceId) {
            if (loadInstanceId != null) {
                view.setLoadInstanceId(loadInstanceId);
            }
        }
    }
}
