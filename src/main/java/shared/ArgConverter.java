/*
 * ToInt turns the number or string forms of React argument values into an int.
 */
package shared;

/**
 * Reads the loosely typed values of a React argument map.
 */
public final class ArgConverter {
    private ArgConverter() {
    }

    /**
     * A number gives its int value and a string its parsed value; null, other types and text that
     * is no integer give the fallback.
     */
    public static int toInt(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // A string is trimmed, parsed as a double and then truncated. So "3.7" gives 3, "
                // 12 " gives 12 and "1e3" gives 1000. Values beyond the int range clamp to
                // Integer.MIN_VALUE or MAX_VALUE, and "NaN" gives 0.
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }
}
