/*
 * Wraps one non-null string as a typed value, compared by that string.
 */
package app;

public final class ContestChatType {
    private final String value;

    public ContestChatType(String value) {
        Checks.checkParameterNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Two instances match when their strings match under Checks.areEqual, and hashCode uses the
     * same string, so the two stay consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ContestChatType) && Checks.areEqual((Object) this.value, (Object) ((ContestChatType) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "__Contest_Chat_Type_String__(value=" + this.value + ')';
    }
}
