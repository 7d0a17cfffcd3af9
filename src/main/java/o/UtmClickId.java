package o;

/**
 * value is never assigned here. equals tolerates a null value, and so does hashCode.
 */
public final class UtmClickId {
    private String value;

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof UtmClickId) && NullChecks.areEqual((Object) this.value, (Object) ((UtmClickId) obj).value)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    public String toString() {
        return "_Utm_clickid_String(value=" + this.value + ')';
    }
}
