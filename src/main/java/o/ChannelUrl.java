/*
 * An immutable wrapper whose equality and hash use only the text, so two instances made from "a"
 * are equal and hash alike; toString shows ChannelUrl(value=a).
 */
package o;

/**
 * The channel URL property of an analytics event.
 */
public class ChannelUrl {
    private final String value;

    public ChannelUrl(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ChannelUrl && this.value.equals(((ChannelUrl) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelUrl(value=" + this.value + ")";
    }
}
