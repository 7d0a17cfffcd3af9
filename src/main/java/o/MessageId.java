/*
 * A value type over a message id string: equals, hashCode and toString all come from it, so ids
 * with equal text compare equal.
 */
package o;

/**
 * The id of a chat message, as an analytics event property.
 */
public class MessageId {
    private final String value;

    public MessageId(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MessageId && this.value.equals(((MessageId) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MessageId(value=" + this.value + ")";
    }
}
