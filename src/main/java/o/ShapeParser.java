/*
 * Reads one shape's fields from a JsonReader and builds an EllipseShape from them.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");

    /**
     * The reader must already be inside an object, and the caller must close it, since this loop
     * only stops when hasNext is false. A direction of 3 starts reversed as true, but a d key
     * overrides it: with direction 2 and d equal to 3, the shape ends up reversed. Missing fields
     * stay null, and hidden defaults to false.
     */
    static EllipseShape parse(JsonReader jsonReader, AnimationComposition lottieComposition, int direction) throws IOException {
        boolean reversed = direction == 3;
        String name = null;
        AnimatedValue<PointF, PointF> position = null;
        MediaSessionCompat$MediaSessionImplBase floatAnimation = null;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            int values = jsonReader.selectName(NAMES);
            if (values == 0) {
                name = jsonReader.nextString();
            } else if (values == 1) {
                position = PathValueReader.parsePosition(jsonReader, lottieComposition);
            } else if (values == 2) {
                floatAnimation = AnimatableValueReader.parsePoint(jsonReader, lottieComposition);
            } else if (values == 3) {
                hidden = jsonReader.nextBoolean();
            } else if (values != 4) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                reversed = jsonReader.nextInt() == 3;
            }
        }
        return new EllipseShape(name, position, floatAnimation, reversed, hidden);
    }
}
