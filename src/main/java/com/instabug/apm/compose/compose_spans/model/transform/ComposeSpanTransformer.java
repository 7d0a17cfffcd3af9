/*
 * Converts a composable spans model into a cache model that holds the composable name and a JSON
 * string of phases. The capture array is read in fixed index pairs: 0 and 1 for composition, 2 and
 * 3 for measuringAndLayout, 4 and 5 for rendering. Each pair becomes an object with the phase name
 * "n", the start capture's microsecond timestamp "st", and the duration "dmus" in microseconds,
 * derived from the difference of the two nanosecond times. A phase is left out when either capture
 * of its pair is null, so the array has between zero and three entries, always in that order.
 */
package com.instabug.apm.compose.compose_spans.model.transform;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansModel;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.library.map.Mapper;

import java.util.concurrent.TimeUnit;

import runtime.NullChecks;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ComposeSpanTransformer implements Mapper {
    private final JSONArray buildPhasesJson(EventTimeMetricCapture[] eventTimeMetricCaptureArr) {
        JSONArray jSONArray = new JSONArray();
        JSONObject phaseJson = buildPhaseJson(eventTimeMetricCaptureArr, "composition", 0, 1);
        if (phaseJson != null) {
            jSONArray.put(phaseJson);
        }
        phaseJson = buildPhaseJson(eventTimeMetricCaptureArr, "measuringAndLayout", 2, 3);
        if (phaseJson != null) {
            jSONArray.put(phaseJson);
        }
        phaseJson = buildPhaseJson(eventTimeMetricCaptureArr, "rendering", 4, 5);
        if (phaseJson != null) {
            jSONArray.put(phaseJson);
        }
        return jSONArray;
    }

    /**
     * Reads both indices directly, so an array shorter than the end index throws
     * ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
     */
    private final JSONObject buildPhaseJson(EventTimeMetricCapture[] eventTimeMetricCaptureArr, String str, int i, int i2) {
        try {
            EventTimeMetricCapture eventTimeMetricCapture = eventTimeMetricCaptureArr[i];
            if (eventTimeMetricCapture != null) {
                EventTimeMetricCapture endCapture = eventTimeMetricCaptureArr[i2];
                if (endCapture != null) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("n", str);
                    jSONObject.put("st", eventTimeMetricCapture.getTimeStampMicro());
                    // Example: a start nanoTime of 1,000,000 and an end of 3,500,000 give dmus
                    // 2500; toMicros truncates, so 999 ns gives 0, and an end earlier than the
                    // start gives a negative duration.
                    jSONObject.put("dmus", TimeUnit.NANOSECONDS.toMicros(endCapture.getNanoTime() - eventTimeMetricCapture.getNanoTime()));
                    return jSONObject;
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ComposeSpansCacheModel toModel(ComposeSpansModel composeSpansModel) {
        NullChecks.checkParameter(composeSpansModel, "from");
        ComposeSpansCacheModel composeSpansCacheModel = null;
        if (!composeSpansModel.hasNoCaptures()) {
            composeSpansModel = null;
        }
        if (composeSpansModel != null) {
            // The phases array is stored in string form; ComposeSpanListMapper later parses this
            // same string back into its "stgs" field.
            composeSpansCacheModel = new ComposeSpansCacheModel(composeSpansModel.getComposableName(), buildPhasesJson(composeSpansModel.getMetricCaptures()).toString());
        }
        return composeSpansCacheModel;
    }

    @Override
    public Object map(Object obj) {
        return toModel((ComposeSpansModel) obj);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
