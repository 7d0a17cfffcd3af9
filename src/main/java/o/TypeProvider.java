/*
 * Wraps one Json instance that stays fixed for the object's life. The package-private constructor
 * lets only classes in package o create new formats.
 */
package o;

import kotlinx.serialization.json.Json;

/** A JSON format as the app passes it around: a kotlinx-serialization Json. */
public class TypeProvider {
    /** kotlinx-serialization's default format. */
    public static final TypeProvider DEFAULT = new TypeProvider(Json.Default);

    private final Json json;

    TypeProvider(Json json) {
        this.json = json;
    }

    public final Json getJson() {
        return json;
    }
}
