/*
 * Serialises RatingDialogData into a compact JSON string with the keys etmus and dmus, and kdmus
 * only when the keyboard duration is non-null. map casts its untyped input to RatingDialogData, so
 * any other type fails with ClassCastException, and it rethrows a JSONException without wrapping
 * it.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import com.instabug.library.map.Mapper;

import o.NullChecks;

import org.json.JSONException;
import org.json.JSONObject;

public final class RatingDialogDataMapper implements Mapper {

    @Override
    public Object map(Object input) {
        try {
            return toJson((RatingDialogData) input);
        } catch (JSONException error) {
            throw sneakyThrow(error);
        }
    }

    public String toJson(RatingDialogData from) throws JSONException {
        NullChecks.checkNotNullParameter(from, "from");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("etmus", from.getEndTimeStampMicros());
        jsonObject.put("dmus", from.getDialogDurationMicros());
        Number keyboard = from.getKeyboardDurationMicros();
        // An absent keyboard duration leaves out the key rather than writing null.
        if (keyboard != null) {
            long keyboardValue = keyboard.longValue();
            jsonObject.put("kdmus", keyboardValue);
        }

        String json = jsonObject.toString();
        NullChecks.checkNotNullExpressionValue((Object) json, "JSONObject().apply {\n   …Y, it) }\n    }.toString()");
        return json;
    }

    // Rethrows the checked exception unchanged without declaring it on map().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
