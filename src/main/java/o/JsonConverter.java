/*
 * getInstance returns one eagerly created object whose Gson is built once and shared by all
 * callers.
 */
package o;

import com.google.gson.Gson;

/** The one Gson that the payment mock reads its records with. */
public final class JsonConverter {
    private static final JsonConverter INSTANCE = new JsonConverter();
    private final Gson gson = new Gson();

    public static JsonConverter getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return this.gson;
    }
}
