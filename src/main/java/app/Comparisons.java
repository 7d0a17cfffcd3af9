/*
 * Orders two comparable values that may be null; identity is tested first, so two nulls or the
 * same object give 0 without calling compareTo.
 */
package app;

/**
 * Null-safe comparison of two comparable values: null sorts before any value.
 */
public final class Comparisons {
    private Comparisons() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        // Example: compareValues(null, "a") returns -1 and compareValues("a", null) returns 1.
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
