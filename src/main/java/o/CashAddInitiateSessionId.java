/*
 * Wraps a required string so that two identifiers compare equal, hash alike and print by that
 * string value alone.
 */
package o;

public final class CashAddInitiateSessionId {
    private final String value;

    public CashAddInitiateSessionId(String value) {
        // A null value is rejected here, which is what lets hashCode call value.hashCode without a
        // null guard.
        Checks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashAddInitiateSessionId)) {
            return false;
        }
        CashAddInitiateSessionId other = (CashAddInitiateSessionId) obj;
        return Checks.areEqual((Object) this.value, (Object) other.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Cash_Add_Initiate_Session_Id_String____(value=" + this.value + ')';
    }
}
