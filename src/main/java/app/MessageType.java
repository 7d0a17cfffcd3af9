/*
 * Wraps one string as a value object whose equality, hash and text depend on that string alone.
 */
package app;

/**
 * The type of a chat message, as an analytics event property.
 */
public final class MessageType {
    private final String value;

    public MessageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both call methods on value, so value is expected to be non-null.
        return this == other || other instanceof MessageType && this.value.equals(((MessageType) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MessageType(value=" + this.value + ")";
    }
}
