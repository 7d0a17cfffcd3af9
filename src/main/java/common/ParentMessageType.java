package common;

/**
 * Wraps a String message type as an immutable value whose equality and hash come from that string
 * alone.
 */
public final class ParentMessageType {
    private final String value;

    public ParentMessageType(String value) {
        ParamChecks.checkNotNull(value, "value");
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
        if (!(obj instanceof ParentMessageType)) {
            return false;
        }
        return ParamChecks.areEqual((Object) this.value, (Object) ((ParentMessageType) obj).value);
    }

    @Override
    public int hashCode() {
        // value.hashCode() is called with no null test, so a null value would fail here.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("_Parent_Message_Type_String__(value=").append(this.value).append(')').toString();
    }
}
