/*
 * Immutable value describing one timed event of a composable: the span it belongs to, the
 * composable name, an event id and its time capture. equals and hashCode cover all four fields, so
 * two events are equal only when span, name, event id and capture all match.
 */
package com.instabug.apm.compose.compose_spans.model;

import com.instabug.apm.model.EventTimeMetricCapture;

import o.Checks;

public final class ComposeSpanEvent {
    private final String composableName;
    private final int eventId;
    private final int spanId;
    private final EventTimeMetricCapture timeCapture;

    /**
     * composableName and timeCapture must be non-null; both ids accept any int.
     */
    public ComposeSpanEvent(int spanId, String composableName, int eventId, EventTimeMetricCapture timeCapture) {
        Checks.checkParameterIsNotNull(composableName, "composableName");
        Checks.checkParameterIsNotNull(timeCapture, "timeCapture");
        this.spanId = spanId;
        this.composableName = composableName;
        this.eventId = eventId;
        this.timeCapture = timeCapture;
    }

    public final String getComposableName() {
        return this.composableName;
    }

    public final int getEventId() {
        return this.eventId;
    }

    public final int getSpanId() {
        return this.spanId;
    }

    public final EventTimeMetricCapture getTimeCapture() {
        return this.timeCapture;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeSpanEvent)) {
            return false;
        }
        ComposeSpanEvent composeSpanEvent = (ComposeSpanEvent) other;
        if (this.spanId != composeSpanEvent.spanId) {
            return false;
        }
        if (!Checks.areEqual(this.composableName, composeSpanEvent.composableName)) {
            return false;
        }
        if (this.eventId != composeSpanEvent.eventId) {
            return false;
        }
        if (!Checks.areEqual(this.timeCapture, composeSpanEvent.timeCapture)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using the usual factor 31, so equal
        // events hash equally; it relies on the constructor's non-null checks.
        return (((((this.spanId * 31) + this.composableName.hashCode()) * 31) + this.eventId) * 31) + this.timeCapture.hashCode();
    }

    @Override
    public String toString() {
        // The span id is printed under the label "id".
        return "ComposeSpanEvent(id=" + this.spanId + ", composableName=" + this.composableName + ", eventId=" + this.eventId + ", timeCapture=" + this.timeCapture + ')';
    }
}
