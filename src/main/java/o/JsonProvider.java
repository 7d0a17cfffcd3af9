/*
 * Eager singleton with a private constructor, so the one Gson parser is created at class load and
 * shared.
 */
package o;

import com.google.gson.Gson;

/**
 * The app's one JSON parser.
 */
public final class JsonProvider {
    private static final JsonProvider INSTANCE = new JsonProvider();

    private final Gson parser = new Gson();

    private JsonProvider() {
    }

    public static JsonProvider getInstance() {
        return INSTANCE;
    }

    public Gson getParser() {
        return parser;
    }
}
