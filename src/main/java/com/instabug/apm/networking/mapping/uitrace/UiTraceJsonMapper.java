/*
 * Serializes cached UI trace models into a JSON array for upload, with one object per trace built
 * by toJsonObject. Required fields are always written. Optional ones are added only when they hold
 * a set value. A nested screen-loading object comes from the injected UiLoadingMapper when both
 * the model and the mapper are present.
 */
package com.instabug.apm.networking.mapping.uitrace;

import com.instabug.apm.cache.model.UiLoadingCacheModel;
import com.instabug.apm.cache.model.UiTraceCacheModel;
import com.instabug.apm.networking.mapping.uiloading.UiLoadingMapper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UiTraceJsonMapper implements UiTraceListMapper {

    private final UiLoadingMapper screenLoadingMapper;

    public UiTraceJsonMapper(UiLoadingMapper screenLoadingMapper) {
        this.screenLoadingMapper = screenLoadingMapper;
    }

    /**
     * The raw list is cast to UiTraceCacheModel elements, so any other element type fails with
     * ClassCastException. An empty list yields an empty array, and input order is kept.
     */
    @Override
    public JSONArray toJsonArray(List uiTraces) throws JSONException {
        JSONArray jsonArray = new JSONArray();

        for (UiTraceCacheModel uiTrace : (List<UiTraceCacheModel>) uiTraces) {
            jsonArray.put(toJsonObject(uiTrace));
        }

        return jsonArray;
    }

    public JSONObject toJsonObject(UiTraceCacheModel uiTrace) throws JSONException {
        JSONObject uiTraceJsonObject = new JSONObject();
        uiTraceJsonObject.put("n", uiTrace.getName());
        uiTraceJsonObject.put("dmus", uiTrace.getDuration());

        // -1 marks an unset value, and both values must be set for either key to be written. A
        // trace with delayedLoading 120 and ttfr -1 gets neither key.
        long delayedLoading = uiTrace.getDelayedLoading();
        long ttfr = uiTrace.getTimeToFirstRender();
        //Only need to have ldd and sdd keys in json payload if they are set to a valid value.
        if (delayedLoading != -1 && ttfr != -1) {
            uiTraceJsonObject.put("ldd", delayedLoading);
            uiTraceJsonObject.put("sdd", ttfr);
        }

        uiTraceJsonObject.put("ud", uiTrace.getUserDefined());
        uiTraceJsonObject.put("st", uiTrace.getStartTime());
        uiTraceJsonObject.put("rr", uiTrace.getRefreshRate());
        // Battery level uses the same -1 sentinel. The string fields below are skipped when null
        // rather than written as JSON null.
        if (uiTrace.getBatteryLevel() != -1)
            uiTraceJsonObject.put("bl", uiTrace.getBatteryLevel());
        if (uiTrace.getContainerName() != null)
            uiTraceJsonObject.put("cn", uiTrace.getContainerName());

        if (uiTrace.getScreenTitle() != null)
            uiTraceJsonObject.put("snt", uiTrace.getScreenTitle());
        if (uiTrace.getOrientation() != null)
            uiTraceJsonObject.put("o", uiTrace.getOrientation());
        if (uiTrace.getModuleName() != null)
            uiTraceJsonObject.put("mn", uiTrace.getModuleName());
        if (uiTrace.getPowerSaveMode() != null)
            uiTraceJsonObject.put("pws", uiTrace.getPowerSaveMode());
        UiLoadingCacheModel screenLoading = uiTrace.getUiLoadingModel();
        // Both the model and the mapper may be null. The nested object is also left out when the
        // mapper returns null, so readers of the payload must treat the key as optional.
        if (screenLoading != null && screenLoadingMapper != null) {
            JSONObject screenLoadingJson = screenLoadingMapper.toJsonObject(screenLoading);
            if (screenLoadingJson != null) {
                uiTraceJsonObject.put("sl", screenLoadingJson);
            }
        }

        return uiTraceJsonObject;
    }
}
