/*
 * Declares a mapping from a raw list to a JSON array, with any JSONException passed to the caller.
 */
package com.instabug.apm.networking.mapping.uitrace;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns cached UI traces into the list sent with a session.
 */
public interface UiTraceListMapper {
    JSONArray toJsonArray(List uiTraces) throws JSONException;
}
