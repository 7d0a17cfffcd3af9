/*
 * Wraps one non-null redirect URL string as a typed value, compared by that string.
 */
package app;

public final class RedirectUrl {
    private final String value;

    public RedirectUrl(String value) {
        Checks.checkParameterNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Only another RedirectUrl matches, and it matches when the two strings pass Checks.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RedirectUrl) && Checks.areEqual((Object) this.value, (Object) ((RedirectUrl) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Redirect_Url_String_(value=" + this.value + ')';
    }
}
