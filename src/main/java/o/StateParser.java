package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class StateParser {
    private static final JsonReader.Options NAME_KEYS = JsonReader.Options.of("ef");
    private static final JsonReader.Options TYPE_KEYS = JsonReader.Options.of("ty", "v");

    /**
     * Reads only the "ef" array and skips every other key. Returns the last non-null state in the
     * array, or null if "ef" is missing or no entry matched.
     */
    static EffectValue parseStates(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        EffectValue multiFeatureJsonAnimation = null;
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(NAME_KEYS) != 0) {
                jsonReader.skipName();
                jsonReader.skipValue();
                continue;
            }
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                EffectValue parsedState = parseState(jsonReader, composition);
                // A later match overwrites an earlier one, so the order of the array decides the
                // result.
                if (parsedState != null) {
                    multiFeatureJsonAnimation = parsedState;
                }
            }
            jsonReader.endArray();
        }
        return multiFeatureJsonAnimation;
    }

    /**
     * Parses "v" only after "ty" 0 has been seen in the same object. If "v" comes before "ty", it
     * is skipped.
     */
    private static EffectValue parseState(JsonReader jsonReader, AnimationComposition composition) throws IOException {
        int n = 0;
        jsonReader.beginObject();
        EffectValue multiFeatureJsonAnimationLayer = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(TYPE_KEYS)) {
                default: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 1: {
                    if (n != 0) {
                        multiFeatureJsonAnimationLayer = new EffectValue(AnimatableValues.parse(jsonReader, composition));
                        continue;
                    }
                    jsonReader.skipValue();
                    continue;
                }
                case 0: {
                    // Any nonzero "ty" clears the flag again, so a later "v" is ignored.
                    if (jsonReader.nextInt() == 0) {
                        n = 1;
                        continue;
                    }
                    n = 0;
                    continue;
                }
            }
        }
        jsonReader.endObject();
        return multiFeatureJsonAnimationLayer;
    }
}
