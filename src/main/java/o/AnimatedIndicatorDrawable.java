/*
 * Draws an animated progress indicator by pairing a drawing delegate, which paints, with an
 * animator delegate, which supplies segment positions and per-segment values. createLinear and
 * createCircular pick both delegates from the spec type. When visibility changes, the animator
 * delegate's Instrument() is called if the drawable is not running, and its values() is called
 * when it should animate. draw() hands the canvas to the drawing delegate three times: first with
 * bounds, then with the paint, then once per animated segment.
 */
package o;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class AnimatedIndicatorDrawable<S extends getSatelliteCount> extends hasEphemerisData {
    private onFirstFix<ObjectAnimator> animatorDelegate;
    private usedInFix<S> drawingDelegate;

    /**
     * Both setters run here, so each delegate gets InstrumentAction(this) before the drawable is
     * drawn or shown.
     */
    AnimatedIndicatorDrawable(Context context, getSatelliteCount spec, usedInFix<S> drawingDelegate, onFirstFix<ObjectAnimator> animatorDelegate) {
        super(context, spec);
        setDrawingDelegate(drawingDelegate);
        setAnimatorDelegate(animatorDelegate);
    }

    public static AnimatedIndicatorDrawable<LinearProgressIndicatorSpec> createLinear(Context context, LinearProgressIndicatorSpec spec) {
        GnssStatusCompat$Callback drawingDelegate = new GnssStatusCompat$Callback(spec);
        // The animator delegate depends on spec.ag$a: when it is 0,
        // GnssStatusCompat$ConstellationType is built from the spec alone; any other value uses
        // GnssStatusWrapper, which also takes the context.
        return new AnimatedIndicatorDrawable<>(context, spec, drawingDelegate, spec.ag$a == 0 ? new GnssStatusCompat$ConstellationType(spec) : new GnssStatusWrapper(context, spec));
    }

    public static AnimatedIndicatorDrawable<CircularProgressIndicatorSpec> createCircular(Context context, CircularProgressIndicatorSpec spec) {
        return new AnimatedIndicatorDrawable<>(context, spec, new getSvid(spec), new hasAlmanacData(spec));
    }

    @Override
    boolean values(boolean visible, boolean restart, boolean animate) {
        // The superclass result is returned unchanged; the animator calls below only add side
        // effects.
        boolean changed = super.values(visible, restart, animate);
        if (!isRunning()) {
            this.animatorDelegate.Instrument();
        }
        float durationScale = InstrumentAction.valueOf(this.values.getContentResolver());
        // The animator starts when visible and either animate is true, or the device is on API 21
        // or lower and the content-resolver value is above zero. For example, on API 21 with
        // animate false and a value of 1.0, it still starts.
        if (visible && (animate || (Build.VERSION.SDK_INT <= 21 && durationScale > 0.0f))) {
            this.animatorDelegate.values();
        }
        return changed;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawingDelegate.valueOf();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawingDelegate.values();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // getClipBounds returns false when the clip is empty, so nothing is drawn in that case, or
        // when the bounds are empty or the drawable is hidden.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(rect)) {
            return;
        }
        // save/restore keeps any canvas changes the delegate makes from reaching the caller's
        // later drawing.
        canvas.save();
        this.drawingDelegate.Instrument(canvas, $values());
        this.drawingDelegate.valueOf(canvas, this.$values);
        // The positions array holds two floats per segment, so it must have at least twice as many
        // entries as $values. For example, i = 1 reads positions[2] and positions[3], together
        // with $values[1].
        for (int i = 0; i < this.animatorDelegate.$values.length; i++) {
            usedInFix<S> delegate = this.drawingDelegate;
            Paint paint = this.$values;
            float[] positions = this.animatorDelegate.InstrumentAction_4;
            int start = i * 2;
            delegate.valueOf(canvas, paint, positions[start], positions[start + 1], this.animatorDelegate.$values[i]);
        }
        canvas.restore();
    }

    public onFirstFix<ObjectAnimator> getAnimatorDelegate() {
        return this.animatorDelegate;
    }

    public void setAnimatorDelegate(onFirstFix<ObjectAnimator> animatorDelegate) {
        this.animatorDelegate = animatorDelegate;
        // Binds the new delegate back to this drawable, so swapping delegates later also re-links
        // them.
        animatorDelegate.InstrumentAction(this);
    }

    public usedInFix<S> getDrawingDelegate() {
        return this.drawingDelegate;
    }

    void setDrawingDelegate(usedInFix<S> drawingDelegate) {
        this.drawingDelegate = drawingDelegate;
        drawingDelegate.InstrumentAction(this);
    }
}
