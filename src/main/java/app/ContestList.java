/*
 * Wraps a string that may be null as a value type, compared and hashed by that string.
 */
package app;

public final class ContestList {
    private String value;

    public final String getValue() {
        return this.value;
    }

    /**
     * Only another ContestList can match, and it matches when both values pass Checks.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ContestList) && Checks.areEqual(this.value, ((ContestList) obj).value);
    }

    public int hashCode() {
        // Returns 0 while value is null, consistent with equals via
        // areEqual.
        return this.value == null ? 0 : this.value.hashCode();
    }

    public String toString() {
        return "__Contest_List_String_(value=" + this.value + ')';
    }
}
