/*
 * Wraps an int count as a value type. Equality compares counts, the hash is the count itself, and
 * toString embeds it.
 */
package app;

public final class MessageCount {
    private final int count;

    public MessageCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageCount) {
                MessageCount other = (MessageCount) obj;
                if (this.count == other.count) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: a count of 7 hashes to 7, so equal counts always give equal hashes.
        return this.count;
    }

    @Override
    public String toString() {
        return "_No_Of_Messages_Int__(value=" + this.count + ')';
    }
}
