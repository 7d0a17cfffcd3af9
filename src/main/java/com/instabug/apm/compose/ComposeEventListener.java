/*
 * Receives the lifecycle of one composable screen as start and end calls for composition, for
 * measuring and layout, and for rendering, then a dispose call. Every call carries the screen's
 * int id, its name and the time capture. ComposeEventDispatcher implements it to forward each call
 * to other implementations.
 */
package com.instabug.apm.compose;

import com.instabug.apm.model.EventTimeMetricCapture;

/**
 * Told of each phase of a composable screen, by the screen's id and name.
 */
public interface ComposeEventListener {
    void onCompositionStarted(int id, String screenName, EventTimeMetricCapture timeMetricCapture);

    void onCompositionEnded(int id, String screenName, EventTimeMetricCapture timeMetricCapture);

    void onMeasuringAndLayoutStarted(int id, String screenName, EventTimeMetricCapture timeMetricCapture);

    void onMeasuringAndLayoutEnded(int id, String screenName, EventTimeMetricCapture timeMetricCapture);

    void onRenderingStarted(int id, String screenName, EventTimeMetricCapture timeMetricCapture);

    void onRenderingEnded(int id, String screenName, EventTimeMetricCapture timeMetricCapture);

    void onDispose(int id, String screenName, EventTimeMetricCapture timeMetricCapture);
}
