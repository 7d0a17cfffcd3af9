/*
 * Drives a viewport move with one ValueAnimator that runs from 0 to 1. run starts it. On every
 * frame, the fraction is stored in phase before the subclass's update runs. When the animation
 * ends or is canceled, the job goes back to its pool through recycleSelf.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import app.ChartTransformer;
import app.ChartViewport;

/**
 * A pooled job that moves a chart's viewport from a start to a target value position over the
 * animator's duration; each animation step is the subclass's, and the job goes back to its pool
 * when the animation ends.
 */
public abstract class AnimatedPositionJob extends RecyclingPool.Item
        implements Runnable, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    protected final float[] points = new float[2];
    protected ChartViewport viewPort;
    protected float targetX;
    protected float targetY;
    protected ChartTransformer transformer;
    protected View view;
    protected float startX;
    protected float startY;
    /**
     * Made once per job together with its listeners. A reused job keeps the same animator and
     * duration, while the other fields are non-final and can take new values.
     */
    protected final ValueAnimator animator;
    protected float phase;

    public AnimatedPositionJob(ChartViewport viewPort, float targetX, float targetY,
            ChartTransformer transformer, View view, float startX, float startY, long duration) {
        this.viewPort = viewPort;
        this.targetX = targetX;
        this.targetY = targetY;
        this.transformer = transformer;
        this.view = view;
        this.startX = startX;
        this.startY = startY;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        // The phase is set before each step is taken.
        animator.addUpdateListener(animation -> phase = (float) animation.getAnimatedValue());
        // Update listeners run in the order they were added. Adding this one after the phase
        // listener means the subclass reads this frame's phase rather than the last one.
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    @Override
    public void run() {
        // ValueAnimator must be started on a Looper thread, so run belongs on one, such as the
        // main thread.
        animator.start();
    }

    public abstract void recycleSelf();

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both end and cancel recycle, so the job returns to its pool however the animation stops.
        recycleSelf();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        recycleSelf();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
