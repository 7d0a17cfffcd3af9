/*
 * Returns the map's "extraData" entry as a JSON string, or null when the map is null, lacks the
 * key, holds a null there, or writing fails with an IOException. The value is written through
 * JsonWriterHelper into an in-memory StringWriter.
 */
package o;

import android.util.JsonWriter;

import com.facebook.react.bridge.JsonWriterHelper;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Helper class that serializes the extraData entry of a map to JSON.
 */
public class ExtraDataSerializer {

    public static String extraDataToJson(ReadableMap map) {
        if (map == null || !map.hasKey("extraData")) {
            return null;
        }
        ReadableType type = map.getType("extraData");

        // A key that is present with a null value is treated the same as a missing key.
        if (type == ReadableType.Null) {
            return null;
        }
        try {
            Writer writer = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(writer);
            JsonWriterHelper.value(jsonWriter, map.getDynamic("extraData"));
            jsonWriter.close();
            writer.close();
            return writer.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
