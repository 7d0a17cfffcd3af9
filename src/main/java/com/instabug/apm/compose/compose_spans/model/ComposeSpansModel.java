/*
 * Collects up to six event time captures for one composable, indexed by event id. Captures are set
 * slot by slot, and the array is handed out as it is. hasNoCaptures checks the slots in order and
 * reports whether none is empty. Equality and hashing rest on the composable name alone.
 */
package com.instabug.apm.compose.compose_spans.model;

import com.instabug.apm.model.EventTimeMetricCapture;

import o.Checks;

public final class ComposeSpansModel {
    private final String composableName;
    private final EventTimeMetricCapture[] metricCaptures;

    public ComposeSpansModel(String composableName) {
        Checks.checkParameterIsNotNull(composableName, "composableName");
        this.composableName = composableName;
        // Six slots, one per event id 0 to 5; unset slots stay null.
        this.metricCaptures = new EventTimeMetricCapture[6];
    }

    public final String getComposableName() {
        return this.composableName;
    }

    public final void setMetricCapture(int eventId, EventTimeMetricCapture value) {
        Checks.checkParameterIsNotNull(value, "value");
        // Out-of-range ids such as -1 or 6 are ignored without error; a repeated id overwrites the
        // earlier capture.
        if (eventId >= 0 && eventId < this.metricCaptures.length) {
            this.metricCaptures[eventId] = value;
        }
    }

    public final EventTimeMetricCapture[] getMetricCaptures() {
        // The internal array itself is returned, so writes by callers change this model.
        return this.metricCaptures;
    }

    // True only when every event slot holds a capture.
    public final boolean hasNoCaptures() {
        // Stops at the first null slot: with slots 0 to 4 filled and slot 5 empty it returns
        // false, and it returns true only after passing all six.
        EventTimeMetricCapture[] eventTimeMetricCaptureArr = this.metricCaptures;
        int length = eventTimeMetricCaptureArr.length;
        boolean z = false;
        int i = 0;
        while (true) {
            if (i >= length) {
                z = true;
                break;
            } else if (eventTimeMetricCaptureArr[i] == null) {
                break;
            } else {
                i++;
            }
        }
        return z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeSpansModel)) {
            return false;
        }
        ComposeSpansModel composeSpansModel = (ComposeSpansModel) other;
        // Captures are not compared, so two models for the same composable are equal whatever they
        // have recorded.
        if (!Checks.areEqual(this.composableName, composeSpansModel.composableName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.composableName.hashCode();
    }

    @Override
    public String toString() {
        return "ComposeSpansModel(composableName=" + this.composableName + ')';
    }
}
