/*
 * Immutable wrapper around a device fingerprint string; two instances are equal exactly when their
 * strings are equal.
 */
package o;

public final class DeviceFingerprint {
    private final String value;

    public DeviceFingerprint(String value) {
        // Must be non-null, because hashCode calls value.hashCode() directly.
        ObjectChecks.checkParameter(value, "value");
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
        if (!(other instanceof DeviceFingerprint)) {
            return false;
        }
        if (ObjectChecks.areEqual(this.value, ((DeviceFingerprint) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Device_Fingerprint_String_(value=" + this.value + ')';
    }
}
