package common;

/**
 * Wraps a long sender id as an immutable value whose equality, hash and text form all depend only
 * on that number.
 */
public final class ParentMessageSenderId {
    private final long value;

    public ParentMessageSenderId(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and any other type, including a plain Long holding the
        // same number.
        if (!(obj instanceof ParentMessageSenderId)) {
            return false;
        }
        return this.value == ((ParentMessageSenderId) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("_Parent_Message_Sender_Id_Long___(value=").append(this.value).append(')')
                .toString();
    }
}
