/*
 * A package-private holder of one Json instance, returned by ProviderRecreator.create.
 */
package o;

import kotlinx.serialization.json.Json;

/** The settings a ProviderRecreator created, as a format that holds them. */
final class RecreatedResult {
    final Json settings;

    RecreatedResult(Json settings) {
        this.settings = settings;
    }
}
