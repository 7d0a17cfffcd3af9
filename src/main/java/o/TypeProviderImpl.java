/*
 * Copies the result's settings into a new Json, changing only the serializers module. The lambda
 * returns Unit because Java implements the Kotlin function type here.
 */
package o;

import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

/** A format built by ProviderBuilder: the created settings with the given serializers module. */
final class TypeProviderImpl extends TypeProvider {
    TypeProviderImpl(RecreatedResult result, SerializersModule module) {
        super(JsonKt.Json(result.settings, builder -> {
            builder.setSerializersModule(module);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
