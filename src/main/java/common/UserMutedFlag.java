package common;

/**
 * Wraps a boolean muted flag as an immutable value compared, hashed and printed by that boolean.
 */
public final class UserMutedFlag {
    private final boolean value;

    public UserMutedFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMutedFlag)) {
            return false;
        }
        return this.value == ((UserMutedFlag) obj).value;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, matching equals, which compares only the
        // boolean.
        int hash = this.value ? 1 : 0;
        if (hash != 0) {
            hash = 1;
        }
        return hash;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("_Is_User_Muted_Boolean__(value=").append(this.value).append(')').toString();
    }
}
