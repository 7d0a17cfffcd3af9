/*
 * Wraps one string value and gives it value-based equality, hashing and text.
 */
package app;

/**
 * The id of a shared team snapshot, as an analytics event property.
 */
public class SnapshotId {
    private final String value;

    public SnapshotId(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when they wrap equal strings, for example two SnapshotId("a");
        // hashCode uses the string's hash, which keeps it in step with this.
        return this == other || other instanceof SnapshotId && this.value.equals(((SnapshotId) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // For example, the value a prints as SnapshotId(value=a).
        return "SnapshotId(value=" + this.value + ")";
    }
}
