/*
 * Wraps a single double as an immutable value with value-based equality, hashing and a
 * fixed-format text form.
 */
package o;

public final class MigrationPercentage {
    private final double value;

    /**
     * Any double is accepted, including NaN and negatives; no range is enforced.
     */
    public MigrationPercentage(double value) {
        this.value = value;
    }

    public final double getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MigrationPercentage)) {
            return false;
        }
        MigrationPercentage type_percentage_double = (MigrationPercentage) other;
        if (EqualityUtils.areEqual(Double.valueOf(this.value), Double.valueOf(type_percentage_double.value))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        // For a value of 0.5 the result is _Migration_Percentage_Double_(value=0.5).
        StringBuilder L = new StringBuilder().append("_Migration_Percentage_Double_(value=");
        L.append(this.value);
        L.append(')');
        return L.toString();
    }
}
