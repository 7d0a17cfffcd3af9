/*
 * Turns a JSON keyframe array into typed animation values: each method picks a value parser and a
 * scale, hands both to KeyframeListParser.parse and wraps the keyframe list it returns. Scaling by
 * ScreenMetrics.dpScale applies to floats (when requested), float lists and bounds; every other
 * type uses 1.0. Only parseFloats passes true as the last argument to KeyframeListParser.parse.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {

    /**
     * Always scales by the dp factor.
     */
    public static FloatAnimationValue parse(JsonReader reader, Composition value) throws IOException {
        return parseScaled(reader, value, true);
    }

    /**
     * With useInterpolators false, values are read at a scale of 1.0.
     */
    public static FloatAnimationValue parseScaled(JsonReader reader, Composition value,
                                                  boolean useInterpolators) throws IOException {
        float scale = useInterpolators ? ScreenMetrics.dpScale() : 1.0f;
        return new FloatAnimationValue(readKeyframes(reader, scale, value, FloatValueParser.INSTANCE));
    }

    static PointAnimationValue parsePoint(JsonReader reader, Composition value) throws IOException {
        return new PointAnimationValue(readKeyframes(reader, value, PointValueParser.INSTANCE));
    }

    static FloatsAnimationValue parseFloats(JsonReader reader, Composition value) throws IOException {
        return new FloatsAnimationValue(KeyframeListParser.parse(reader,
                value, ScreenMetrics.dpScale(), FloatsValueParser.INSTANCE, true));
    }

    static GradientAnimationValue parseGradient(JsonReader reader, Composition value) throws IOException {
        return new GradientAnimationValue(readKeyframes(reader, value, GradientValueParser.INSTANCE));
    }

    static BoundsAnimationValue parseBounds(JsonReader reader, Composition value) throws IOException {
        return new BoundsAnimationValue(readKeyframes(reader, ScreenMetrics.dpScale(),
                value, BoundsValueParser.INSTANCE));
    }

    static ListAnimationValue parseList(JsonReader reader, Composition value) throws IOException {
        return new ListAnimationValue(readKeyframes(reader, value, ListValueParser.INSTANCE));
    }

    static ActionsAnimationValue parseActions(JsonReader reader, Composition value) throws IOException {
        return new ActionsAnimationValue(readKeyframes(reader, value, ActionsValueParser.INSTANCE));
    }

    /**
     * Builds a new TypedValueParser for the given type on every call, unlike the shared INSTANCE
     * parsers used elsewhere.
     */
    static TypedAnimationValue parseTyped(JsonReader reader, Composition value, int type) throws IOException {
        return new TypedAnimationValue(readKeyframes(reader, value, new TypedValueParser(type)));
    }

    /**
     * Unscaled helper: fixes the scale at 1.0 and the final flag at false.
     */
    private static <T> List<AnimationKeyframe<T>> readKeyframes(JsonReader reader, Composition composition,
                                                                KeyframeValueParser<T> parser) throws IOException {
        return KeyframeListParser.parse(reader, composition, 1.0f, parser, false);
    }

    /**
     * Same as the unscaled helper but with a caller-chosen scale.
     */
    private static <T> List<AnimationKeyframe<T>> readKeyframes(JsonReader reader, float scale, Composition composition,
                                                                KeyframeValueParser<T> parser) throws IOException {
        return KeyframeListParser.parse(reader, composition, scale, parser, false);
    }
}
