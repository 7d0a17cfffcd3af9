/*
 * Parses a JSON object from a JsonReader into TextAnimationProperties. The outer object is scanned
 * for key a, whose object value parseChildren reads: fc and sc as colors and sw and t as floats,
 * all through AnimatableValueReader. Keys that are not listed are skipped along with their values,
 * and any of the four fields that is absent stays null.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ParcelableVolumeInfo {
    private static final JsonReader.Options A_KEY = JsonReader.Options.of("a");
    private static final JsonReader.Options CHILD_KEYS = JsonReader.Options.of("fc", "sc", "sw", "t");

    public static TextAnimationProperties parse(JsonReader jsonReader, AnimationComposition lottieComposition) throws IOException {
        TextAnimationProperties properties = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The options hold one name, so selectName returns 0 for a and -1 for anything else,
            // which is skipped. If a appears twice, the later object replaces the earlier result.
            if (jsonReader.selectName(A_KEY) != 0) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                properties = parseChildren(jsonReader, lottieComposition);
            }
        }
        jsonReader.endObject();
        // Without an a key the result is still a TextAnimationProperties, with all four fields
        // null, so this method never returns null.
        return properties == null ? new TextAnimationProperties((MediaSessionCompat$MediaSessionImplApi28) null, (MediaSessionCompat$MediaSessionImplApi28) null, (MediaSessionCompat$MediaSessionImplApi22) null, (MediaSessionCompat$MediaSessionImplApi22) null) : properties;
    }

    private static TextAnimationProperties parseChildren(JsonReader jsonReader, AnimationComposition lottieComposition) throws IOException {
        jsonReader.beginObject();
        MediaSessionCompat$MediaSessionImplApi28 color = null;
        MediaSessionCompat$MediaSessionImplApi28 color2 = null;
        MediaSessionCompat$MediaSessionImplApi22 floatField = null;
        MediaSessionCompat$MediaSessionImplApi22 floatField2 = null;
        while (jsonReader.hasNext()) {
            // The index follows CHILD_KEYS order, so sw gives 2 and fills floatField. An unknown
            // key gives -1, falls into the values != 3 branch and is skipped, which leaves only
            // index 3 for the final branch.
            int values = jsonReader.selectName(CHILD_KEYS);
            if (values == 0) {
                color = AnimatableValueReader.parseColor(jsonReader, lottieComposition);
            } else if (values == 1) {
                color2 = AnimatableValueReader.parseColor(jsonReader, lottieComposition);
            } else if (values == 2) {
                floatField = AnimatableValueReader.parseFloat(jsonReader, lottieComposition);
            } else if (values != 3) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                floatField2 = AnimatableValueReader.parseFloat(jsonReader, lottieComposition);
            }
        }
        jsonReader.endObject();
        return new TextAnimationProperties(color, color2, floatField, floatField2);
    }
}
