/*
 * Only a namespace for Entry; the private constructor keeps it from being built.
 */
package o;

/**
 * Records that carry a numeric tag; TimestampComparator orders their entries by it.
 */
public final class TaggedRecords {
    private TaggedRecords() {
    }

    public interface Entry {
        long getTag();
    }
}
