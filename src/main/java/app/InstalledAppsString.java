/*
 * Value wrapper around one non-null string. Equality and hashing delegate to that string, and
 * toString labels it.
 */
package app;

public final class InstalledAppsString {
    private final String value;

    public InstalledAppsString(String value) {
        Checks.checkParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstalledAppsString)) {
            return false;
        }
        InstalledAppsString other = (InstalledAppsString) object;
        // Two wrappers are equal exactly when their strings are equal, matching hashCode, which
        // uses the same string.
        if (!Checks.areEqual(this.value, other.value)) {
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
        return "_Installed_Apps_String_(value=" + this.value + ')';
    }
}
