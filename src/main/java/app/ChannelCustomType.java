/*
 * An immutable value type: equality and hash depend only on the wrapped string, so two instances
 * with the same text count as the same map key.
 */
package app;

/**
 * The custom type of a chat channel, as an analytics event property.
 */
public final class ChannelCustomType {
    private final String value;

    public ChannelCustomType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ChannelCustomType && this.value.equals(((ChannelCustomType) other).value);
    }

    @Override
    public int hashCode() {
        // value is dereferenced directly, so an instance made with null throws
        // NullPointerException from hashCode and equals.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelCustomType(value=" + this.value + ")";
    }
}
