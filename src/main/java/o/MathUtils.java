/*
 * Stateless float helpers for rounding to int and for clamping.
 */
package o;

/**
 * Number helpers: rounding to int as Kotlin does, and clamping into a range.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Rounds half up to the nearest int; NaN can't be rounded and throws.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2; values beyond int's range
        // give its bounds.
        return Math.round(value);
    }

    public static float clamp(float value, float min, float max) {
        // Example: clamp(5, 0, 3) gives 3 and clamp(-1, 0, 3) gives 0; NaN comes back unchanged.
        return value < min ? min : (value > max ? max : value);
    }
}
