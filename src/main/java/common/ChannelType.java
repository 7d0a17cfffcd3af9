/*
 * Value object: two instances are equal when their strings are equal, and equal instances hash the
 * same.
 */
package common;

/**
 * The type of chat channel an event came from (a group or one-to-one chat window), as an analytics event property.
 */
public class ChannelType {
    private final String value;

    public ChannelType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // value must not be null, because equals and hashCode both dereference it.
        return this == other || other instanceof ChannelType && this.value.equals(((ChannelType) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelType(value=" + this.value + ")";
    }
}
