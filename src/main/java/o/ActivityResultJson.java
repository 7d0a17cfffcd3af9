/*
 * Converts an activity result code and its intent extras into a JSON object; toJson names the code
 * with resultCodeName and nests the extras, converted by bundleToJson, under "responseData".
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility for converting Activity result to a JSON format
 */
public final class ActivityResultJson {
    public static final ActivityResultJson INSTANCE = new ActivityResultJson();

    private ActivityResultJson() {
    }

    /**
     * A JSONException from put is rethrown without being declared.
     */
    @SneakyThrows
    public static JSONObject toJson(int resultCode, Intent data) {
        String resultCodeString = resultCodeName(resultCode);
        // A null intent gives a null bundle, which bundleToJson turns into an empty object, not
        // null.
        Bundle responseData = data == null ? null : data.getExtras();
        JSONObject jsonResponseData = bundleToJson(responseData);
        JSONObject json = new JSONObject();
        json.put("resultCode", resultCode);
        json.put("resultCodeString", resultCodeString);
        json.put("responseData", jsonResponseData);
        return json;
    }

    private static String resultCodeName(int resultCode) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                return "RESULT_OK";
            case Activity.RESULT_CANCELED:
                return "RESULT_CANCELED";
            case Activity.RESULT_FIRST_USER:
                return "RESULT_FIRST_USER";
            default:
                // Codes other than the three platform constants become their decimal text, e.g. 5
                // becomes "5".
                return String.valueOf(resultCode);
        }
    }

    public static JSONObject bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                try {
                    // A key whose put fails is skipped so the remaining extras still convert.
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException e) {
                    // Ignore
                }
            }
        }
        return json;
    }
}
