/*
 * Watches frame timing through Choreographer callbacks and tells the UI trace handler of a frame
 * drop when the gap between consecutive frames exceeds a threshold in microseconds. start
 * registers for the next frame, each doFrame measures the gap and registers again, and stop
 * removes the pending callback.
 */
package com.instabug.apm.uitrace;

import android.view.Choreographer;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.handler.uitrace.UiTraceHandler;
import com.instabug.apm.logger.APMLogger;
import com.instabug.library.core.InstabugCore;

import java.util.concurrent.TimeUnit;

public class FrameDropTracker implements FrameTracker, Choreographer.FrameCallback {

    private Choreographer choreographer;
    private UiTraceHandler listener;
    private float frameDropThreshold;
    /**
     * -1 means no frame has been seen since start; start resets it so that no gap is measured
     * across a stop and a restart.
     */
    private long lastFrameTimeNanos = -1;

    public FrameDropTracker(UiTraceHandler listener, float frameDropThreshold) {
        this.listener = listener;
        this.frameDropThreshold = frameDropThreshold;
        choreographer = Choreographer.getInstance();
    }

    @Override
    public void start() {
        lastFrameTimeNanos = -1;
        choreographer.postFrameCallback(this);
    }

    @Override
    public void stop() {
        choreographer.removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        try {
            long diffInMicroSeconds = TimeUnit.NANOSECONDS.toMicros(frameTimeNanos - lastFrameTimeNanos);
            // True only once a previous frame time exists, so the first frame after start never
            // reports a drop.
            boolean isFirstFrame = lastFrameTimeNanos > 0;
            ApmServiceLocator.getUiTraceExecutor().execute(() -> {
                try {
                    //call listener method
                    if (listener != null && isFirstFrame && diffInMicroSeconds > frameDropThreshold) {
                        listener.onFrameDrop(diffInMicroSeconds);
                    }
                } catch (Exception e) {
                    InstabugCore.reportError(e, "couldn't call callback.onFrameDrop¬");
                }
            });
            lastFrameTimeNanos = frameTimeNanos;
        } catch (Throwable t) {
            APMLogger.e(t.getMessage());
        } finally {
            // Registering again in finally keeps tracking every frame even when this frame's work
            // threw.
            choreographer.postFrameCallback(this);
        }
    }
}
