/*
 * Serializes a list of cached composable span models into one JSONArray. Each model becomes an
 * object holding its name under "n" and its spans string, parsed back into an array, under "stgs".
 * Models whose spans string is null or empty are dropped. A null or empty list yields null, and so
 * does any failure while building, such as a spans string that is not a valid JSON array.
 */
package com.instabug.apm.compose.compose_spans.model.transform;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.library.map.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComposeSpanListMapper implements Mapper {
    /**
     * Returns null when the spans string is null or empty; otherwise the string is parsed, so a
     * malformed string throws JSONException up to toJsonArray.
     */
    private final JSONObject toJson(ComposeSpansCacheModel composeSpansCacheModel) throws JSONException {
        JSONObject jSONObject = null;
        CharSequence spansJson = composeSpansCacheModel.getSpansJsonString();
        if (spansJson == null || spansJson.length() == 0) {
            composeSpansCacheModel = null;
        }
        if (composeSpansCacheModel != null) {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("n", composeSpansCacheModel.getName());
            jSONObject2.put("stgs", new JSONArray(composeSpansCacheModel.getSpansJsonString()));
            jSONObject = jSONObject2;
        }
        return jSONObject;
    }

    public JSONArray toJsonArray(List<ComposeSpansCacheModel> list) {
        Object constructor_impl;
        try {
            Result.Companion companion = Result.Companion;
            JSONArray jSONArray = null;
            // An empty list is folded into the null case, so both give null rather than an empty
            // array.
            if (list != null && list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                Collection arrayList = new ArrayList();
                for (ComposeSpansCacheModel json : list) {
                    JSONObject json2 = toJson(json);
                    if (json2 != null) {
                        arrayList.add(json2);
                    }
                }
                // If every model was dropped by toJson, the result is an empty array, not null.
                jSONArray = new JSONArray(arrayList);
            }
            constructor_impl = jSONArray;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            constructor_impl = th;
        }
        // Every caught throwable becomes null, so a caller cannot tell a parse failure apart from
        // a null or empty input.
        return (JSONArray) (constructor_impl instanceof Throwable ? null : constructor_impl);
    }

    @Override
    public Object map(Object obj) {
        return toJsonArray((List) obj);
    }
}
