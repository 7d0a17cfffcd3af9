/*
 * Immutable holder for one int that is equal to, hashes as and prints as that value, so two
 * instances holding the same number are interchangeable as map keys.
 */
package app;

public final class ChannelMemberCount {
    private final int value;

    public ChannelMemberCount(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelMemberCount)) {
            return false;
        }
        if (this.value == ((ChannelMemberCount) other).value) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals, because equal values
        // always give equal hashes.
        return this.value;
    }

    public String toString() {
        return "_Channel_member_count_Int(value=" + this.value + ')';
    }
}
