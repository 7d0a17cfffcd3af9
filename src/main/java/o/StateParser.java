/*
 * Reads the "ef" arrays of a JSON object and builds a BlurEffect from an entry whose "ty" is 0,
 * reading its "v" as an animated float. Each entry is an object in which "ty" sets a flag that "v"
 * checks, so the order of keys matters; unknown keys are skipped. When several entries qualify,
 * the last one read is returned.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.BlurEffect;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Lottie's blur-effect parser, on Lottie's own LottieComposition, BlurEffect and value parser.
 */
class StateParser {
    private static final JsonReader.Options NAME_KEYS = JsonReader.Options.of("ef");
    private static final JsonReader.Options TYPE_KEYS = JsonReader.Options.of("ty", "v");

    /**
     * The reader must already be inside the enclosing object; this consumes its names and values
     * but not its closing brace, and returns null when no entry qualifies.
     */
    static BlurEffect parseStates(JsonReader jsonReader, LottieComposition composition) throws IOException {
        BlurEffect multiFeatureJsonAnimation = null;
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(NAME_KEYS) != 0) {
                jsonReader.skipName();
                jsonReader.skipValue();
                continue;
            }
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                BlurEffect parsedState = parseState(jsonReader, composition);
                if (parsedState != null) {
                    multiFeatureJsonAnimation = parsedState;
                }
            }
            jsonReader.endArray();
        }
        return multiFeatureJsonAnimation;
    }

    private static BlurEffect parseState(JsonReader jsonReader, LottieComposition composition) throws IOException {
        int n = 0;
        jsonReader.beginObject();
        BlurEffect multiFeatureJsonAnimationLayer = null;
        while (jsonReader.hasNext()) {
            // TYPE_KEYS maps "ty" to 0 and "v" to 1; any other name is skipped along with its
            // value.
            switch (jsonReader.selectName(TYPE_KEYS)) {
                default: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 1: {
                    // {"ty": 0, "v": ...} yields a BlurEffect, while {"v": ..., "ty": 0} or {"ty":
                    // 1, "v": ...} yields null.
                    if (n != 0) {
                        multiFeatureJsonAnimationLayer = new BlurEffect(AnimatableValueParser.parseFloat(jsonReader, composition));
                        continue;
                    }
                    jsonReader.skipValue();
                    continue;
                }
                case 0: {
                    // A later "ty" overrides an earlier one: 0 sets the flag and any other value
                    // clears it.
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
