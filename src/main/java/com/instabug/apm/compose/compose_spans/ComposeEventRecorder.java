/*
 * Turns each Compose lifecycle callback into a ComposeSpanEvent tagged with a fixed event code and
 * passes it straight to the repository's a method, keeping no state and doing no filtering of its
 * own. The codes follow the lifecycle: 0 and 1 for composition start and end, 2 and 3 for
 * measure-and-layout start and end, 4 and 5 for rendering start and end, and 6 for disposal.
 * ComposeSpanRepository opens and closes spans on codes 0, 5 and 6, so changing a code here
 * changes how spans are grouped.
 */
package com.instabug.apm.compose.compose_spans;

import androidx.annotation.NonNull;

import com.instabug.apm.compose.ComposeEventListener;
import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent;
import com.instabug.apm.model.EventTimeMetricCapture;

public final class ComposeEventRecorder implements ComposeEventListener {

    private final b_2 repository;

    public ComposeEventRecorder(@NonNull b_2 repository) {
        this.repository = repository;
    }

    @Override
    public void onCompositionEnded(int orientation, @NonNull String screenName, @NonNull EventTimeMetricCapture timeMetricCapture) {
        // The third constructor argument is the event code, passed by position, so it must match
        // the codes the repository switches on.
        this.repository.a(new ComposeSpanEvent(orientation, screenName, 1, timeMetricCapture));
    }

    @Override
    public void onCompositionStarted(int orientation, @NonNull String screenName, @NonNull EventTimeMetricCapture timeMetricCapture) {
        this.repository.a(new ComposeSpanEvent(orientation, screenName, 0, timeMetricCapture));
    }

    @Override
    public void onDispose(int orientation, @NonNull String screenName, @NonNull EventTimeMetricCapture timeMetricCapture) {
        this.repository.a(new ComposeSpanEvent(orientation, screenName, 6, timeMetricCapture));
    }

    @Override
    public void onMeasuringAndLayoutEnded(int orientation, @NonNull String screenName, @NonNull EventTimeMetricCapture timeMetricCapture) {
        this.repository.a(new ComposeSpanEvent(orientation, screenName, 3, timeMetricCapture));
    }

    @Override
    public void onMeasuringAndLayoutStarted(int orientation, @NonNull String screenName, @NonNull EventTimeMetricCapture timeMetricCapture) {
        this.repository.a(new ComposeSpanEvent(orientation, screenName, 2, timeMetricCapture));
    }

    @Override
    public void onRenderingEnded(int orientation, @NonNull String screenName, @NonNull EventTimeMetricCapture timeMetricCapture) {
        this.repository.a(new ComposeSpanEvent(orientation, screenName, 5, timeMetricCapture));
    }

    @Override
    public void onRenderingStarted(int orientation, @NonNull String screenName, @NonNull EventTimeMetricCapture timeMetricCapture) {
        this.repository.a(new ComposeSpanEvent(orientation, screenName, 4, timeMetricCapture));
    }
}
