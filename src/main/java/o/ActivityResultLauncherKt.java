package o;

import com.apollographql.apollo.api.ResponseField;

import java.util.Map;

public final class ActivityResultLauncherKt implements ImmLeaksCleaner {
    @Override
    public final Object resolve(Object record, ResponseField responseField) {
        return readField((Map) record, responseField);
    }

    public static <T> T readField(Map<String, Object> map, ResponseField responseField) {
        return (T) map.get(responseField.valueOf());
    }
}
