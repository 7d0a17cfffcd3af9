/*
 * Joins strings with a separator and wraps the result in a prefix and suffix; the companion's
 * default produces JSON array text.
 */
package o;

/**
 * How the items of one batch are joined into one payload: a prefix, a separator between items and
 * a suffix.
 */
public final class PayloadFraming {
    public static final Companion Companion = new Companion();

    public final String prefix;
    public final String separator;
    public final String suffix;

    public PayloadFraming(String prefix, String separator, String suffix) {
        this.prefix = prefix;
        this.separator = separator;
        this.suffix = suffix;
    }

    public String frame(Iterable<String> items) {
        // Items go in as they are, with no quoting, so JSON framing needs items that are already
        // JSON. For example, "{\"a\":1}" and "2" give [{"a":1},2], and no items give [].
        return prefix + String.join(separator, items) + suffix;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The items as one JSON array. */
        public PayloadFraming defaultFraming() {
            return new PayloadFraming("[", ",", "]");
        }
    }
}
