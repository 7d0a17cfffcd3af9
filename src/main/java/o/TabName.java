/*
 * Wraps a non-null string as a value type. Two TabNames are equal exactly when their strings are
 * equal, and the hash is the string's hash, so equal tab names match as map or set keys.
 */
package o;

public final class TabName {
    private final String value;

    public TabName(String str) {
        RuntimeChecks.checkParameterNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabName)) {
            return false;
        }
        return RuntimeChecks.areEqual((Object) this.value, (Object) ((TabName) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "__Tab_Selected_String_(value=" + this.value + ")";
    }
}
