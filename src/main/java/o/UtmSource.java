/*
 * Value wrapper for a string, with equality and hashing based on that string and a toString with a
 * fixed prefix.
 */
package o;

public final class UtmSource {
    private final String value;

    public UtmSource(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UtmSource)) {
            return false;
        }
        if (!RuntimeChecks.areEqual((Object) this.value, (Object) ((UtmSource) o).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value makes hashCode throw NullPointerException; equal wrappers share the
        // string's hash.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // For example, a value of x prints as _Visit_utm_source_String(value=x).
        sb.append("_Visit_utm_source_String(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
