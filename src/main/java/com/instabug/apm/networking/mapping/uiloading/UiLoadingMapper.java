/*
 * Declares a mapping from one cached model to one JSON object; a JSONException raised while
 * building it is passed to the caller.
 */
package com.instabug.apm.networking.mapping.uiloading;

import com.instabug.apm.cache.model.UiLoadingCacheModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a cached screen-loading measure into its JSON.
 */
public interface UiLoadingMapper {
    JSONObject toJsonObject(UiLoadingCacheModel uiLoading) throws JSONException;
}
