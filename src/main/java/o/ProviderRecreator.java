/*
 * Holds a source format and builds a copy of it. create passes the source Json to the Json builder
 * with an empty configuration block, so every setting and the serializers module carry over. Each
 * call builds a new instance.
 */
package o;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

/** Rebuilds a format from another one (ProviderBuilder): its settings and its serializers module. */
public final class ProviderRecreator {
    private final TypeProvider from;

    ProviderRecreator(TypeProvider from) {
        this.from = from;
    }

    /** A format with the settings of the one it was seeded from. */
    RecreatedResult create() {
        Json json = JsonKt.Json(from.getJson(), builder -> kotlin.Unit.INSTANCE);
        return new RecreatedResult(json);
    }

    /** The serializers module that the rebuilt format carries. */
    SerializersModule getOwner() {
        return from.getJson().getSerializersModule();
    }
}
