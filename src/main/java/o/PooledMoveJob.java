/*
 * Animates a chart viewport from a start point to a target point and reuses job objects from a
 * shared pool. obtain takes a job and fills all its fields. Each animation update interpolates the
 * point, converts it to pixels and moves the viewport, and recycle gives the job back to the pool.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

import app.ChartTransformer;
import app.ChartViewport;

public class PooledMoveJob extends AnimatedPositionJob {
    private static RecyclingPool<PooledMoveJob> POOL = RecyclingPool.create(4, new PooledMoveJob(null, 0.0f, 0.0f, null, null, 0.0f, 0.0f, 0));
    
    static {
        PooledMoveJob.POOL.setReplenishRatio(0.5f);
    }
    
    /**
     * Every field of a pooled job is overwritten here, so values from an earlier use do not carry
     * over.
     */
    public static PooledMoveJob obtain(final ChartViewport viewPort, final float targetX, final float targetY, final ChartTransformer transformer, final View view, final float startX, final float startY, final long duration) {
        final PooledMoveJob job = PooledMoveJob.POOL.acquire();
        job.viewPort = viewPort;
        job.targetX = targetX;
        job.targetY = targetY;
        job.transformer = transformer;
        job.view = view;
        job.startX = startX;
        job.startY = startY;
        job.animator.setDuration(duration);
        return job;
    }
    
    public static void recycle(final PooledMoveJob job) {
        PooledMoveJob.POOL.release(job);
    }
    
    public PooledMoveJob(final ChartViewport viewPort, final float targetX, final float targetY, final ChartTransformer transformer, final View view, final float startX, final float startY, final long duration) {
        super(viewPort, targetX, targetY, transformer, view, startX, startY, duration);
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // phase comes from the base class; e.g. start 0, target 10 and phase 0.3 give 3.
        this.points[0] = this.startX + (this.targetX - this.startX) * this.phase;
        this.points[1] = this.startY + (this.targetY - this.startY) * this.phase;
        // The point array is converted from chart values to pixels in place before moveTo reads
        // it.
        this.transformer.pointValuesToPixel(this.points);
        this.viewPort.moveTo(this.points, this.view);
    }
    
    @Override
    public void recycleSelf() {
        recycle(this);
    }
    
    @Override
    protected RecyclingPool.Item instantiate() {
        // Blank instance the pool creates when it needs a new object.
        return new PooledMoveJob(null, 0.0f, 0.0f, null, null, 0.0f, 0.0f, 0L);
    }
}
