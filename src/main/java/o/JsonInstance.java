/*
 * Wraps a kotlinx-serialization Json and exposes only its SerializersModule, read from the Json on
 * each call.
 */
package o;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/**
 * The JSON settings that a tree decoder reads with: a served kotlinx-serialization Json, whose
 * serializers module the decoder hands on.
 */
public final class JsonInstance {
    private final Json json;

    public JsonInstance(Json json) {
        this.json = json;
    }

    public SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }
}
