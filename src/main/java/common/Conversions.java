/*
 * Reads ints from values of unknown type, falling back to the caller's default rather than
 * throwing.
 */
package common;

/**
 * Conversions of loosely typed values (flow-state extras, bridge maps).
 */
public final class Conversions {

    private Conversions() {
    }

    /** A number's int value, or a numeric string parsed; anything else gives the default. */
    public static int intOrDefault(Object value, int defaultValue) {
        if (value instanceof Number) {
            // intValue truncates, so 2.9 gives 2, and a long too big for int wraps around.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Trimming lets " 42 " parse as 42; "4.2" or "42a" throw and fall to the default.
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
