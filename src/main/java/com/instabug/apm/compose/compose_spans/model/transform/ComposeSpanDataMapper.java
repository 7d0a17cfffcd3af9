/*
 * Turns a pair of a cached composable span model and a session id into ContentValues with three
 * columns: composable_name, spans (the model's spans JSON string) and session_id. The generic map
 * entry point only casts its argument to a Pair and delegates to toContentValues, so the pair's
 * first element must be the model and the second the session id.
 */
package com.instabug.apm.compose.compose_spans.model.transform;

import android.content.ContentValues;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.library.map.Mapper;

import kotlin.Pair;

import runtime.NullChecks;

public final class ComposeSpanDataMapper implements Mapper {
    public ContentValues toContentValues(Pair<ComposeSpansCacheModel, String> pair) {
        NullChecks.checkParameter(pair, "from");
        ContentValues contentValues = new ContentValues();
        ComposeSpansCacheModel composeSpansCacheModel = (ComposeSpansCacheModel) pair.getFirst();
        String sessionId = (String) pair.getSecond();
        contentValues.put("composable_name", composeSpansCacheModel.getName());
        contentValues.put("spans", composeSpansCacheModel.getSpansJsonString());
        contentValues.put("session_id", sessionId);
        return contentValues;
    }

    @Override
    public Object map(Object obj) {
        // An argument that is not a Pair fails this cast with a ClassCastException before any
        // mapping happens.
        return toContentValues((Pair) obj);
    }
}
