/*
 * Keeps AuthModels in a shared concurrent map by key, so apply can be called from any thread and
 * the last put for a key wins.
 */
package o;

import com.alralin.commons.AuthModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payment models applied by key (StyleAcceptor): a later apply under the same key replaces the
 * earlier one.
 */
public final class StyleHelper {
    static final Map<String, AuthModel> models = new ConcurrentHashMap<>();

    private StyleHelper() {
    }

    public static void apply(AuthModel authModel, String key) {
        // ConcurrentHashMap rejects null keys and null values, so calling apply with either one
        // null throws NullPointerException.
        models.put(key, authModel);
    }
}
