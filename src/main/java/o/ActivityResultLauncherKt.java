/*
 * Resolves a response field by looking up its response name in a map-backed record.
 */
package o;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.FieldValueResolver;

import java.util.Map;

public final class ActivityResultLauncherKt implements FieldValueResolver {
    @Override
    public final Object valueFor(Object record, ResponseField responseField) {
        return readField((Map) record, responseField);
    }

    public static <T> T readField(Map<String, Object> map, ResponseField responseField) {
        // A missing key gives null, and the unchecked cast means a type mismatch only fails where
        // the caller uses the value.
        return (T) map.get(responseField.getResponseName());
    }
}
