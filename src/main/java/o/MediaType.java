/*
 * A value type over one string: equals, hashCode and toString all come from it, so instances with
 * equal text are interchangeable as map keys.
 */
package o;

/**
 * The media type property of an analytics event, such as GIF or Sticker.
 */
public final class MediaType {
    private final String value;

    public MediaType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MediaType && this.value.equals(((MediaType) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MediaType(value=" + this.value + ")";
    }
}
