/*
 * Adds a session's Compose span data to the outgoing session JSON under the "cps" key. It reads
 * the counts from the session metadata and writes each drop count only when it is positive. It
 * passes the span list to the injected mapper to build a JSONArray; the service locator supplies a
 * ComposeSpanListMapper here. The span list is read from the model, which
 * ComposeSessionSpansMapper fills from the spans handler.
 */
package com.instabug.apm.compose.compose_spans;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.cache.model.SessionMetaData;
import com.instabug.library.map.Mapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComposeSessionJsonMapper implements com.instabug.apm.networking.mapping.sessions.a {

    private final Mapper mapper;

    public ComposeSessionJsonMapper(@NonNull Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void a(@NonNull SessionCacheModel model, @NonNull JSONObject sessionJsonObject) throws JSONException {
        SessionMetaData spanLimits = model.getSessionData();
        if (spanLimits != null) {
            // The whole "cps" object is left out when the session recorded no spans, or when no
            // counts exist.
            if (spanLimits.getComposeSpansTotalCount() > 0) {
                JSONObject composeSpansMetaDataObj = new JSONObject();
                List comoseSpansList = model.getComposeSpans();

                // Reports how many spans the store limit dropped, worked out from the number kept. A
                // null list counts as zero.
                Number dropedSpanCount = spanLimits.getStoreLimitDroppedCount(comoseSpansList != null ? comoseSpansList.size() : 0);

                // A zero or negative count is left out, so "dcsl" appears only when spans were
                // actually dropped.
                if (dropedSpanCount.intValue() > 0) {
                    composeSpansMetaDataObj.put("dcsl", dropedSpanCount.intValue());
                }

                Number dropedTaskCount = spanLimits.getComposeSpansDroppedCount();
                if (dropedTaskCount.intValue() > 0) {
                    composeSpansMetaDataObj.put("dcrl", dropedTaskCount.intValue());
                }

                // The list, possibly null, is mapped as a whole. A null result leaves out only
                // "cl"; "cps" is still written, as an empty object if neither drop count was
                // positive.
                JSONArray spansMapped = (JSONArray) mapper.map(comoseSpansList);
                if (spansMapped != null) {
                    composeSpansMetaDataObj.put("cl", spansMapped);
                }
                sessionJsonObject.put("cps", composeSpansMetaDataObj);
            }

        }
    }
}
