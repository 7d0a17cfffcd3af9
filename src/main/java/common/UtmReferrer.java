/*
 * Value wrapper around one referrer string, with equals, hashCode and toString all based on that
 * string.
 */
package common;

public final class UtmReferrer {
    private String referrer;

    public final String getReferrer() {
        return this.referrer;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not an UtmReferrer is unequal; two wrappers are equal when
        // Checks.equal accepts their referrer values.
        if (!(obj instanceof UtmReferrer) || !Checks.equal(this.referrer, ((UtmReferrer) obj).referrer)) {
            return false;
        }
        return true;
    }

    /**
     * This returns 0 if referrer is null, since equals accepts null.
     */
    public int hashCode() {
        return this.referrer == null ? 0 : this.referrer.hashCode();
    }

    public String toString() {
        return "_Utm_referrer_String(value=" + this.referrer + ")";
    }
}
