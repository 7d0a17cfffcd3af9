/*
 * Immutable wrapper around a String with value-based equality, hashing and a labelled toString.
 */
package app;

public final class MigrationDurationString {
    private final String value;

    public MigrationDurationString(String value) {
        // hashCode below calls value.hashCode() directly, relying on this check having passed.
        RuntimeChecks.checkArgument(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MigrationDurationString)) {
            return false;
        }
        MigrationDurationString that = (MigrationDurationString) other;
        // Two instances are equal exactly when their strings are equal, matching hashCode so equal
        // instances hash alike.
        if (!RuntimeChecks.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("_Migration_Duration_String_(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
