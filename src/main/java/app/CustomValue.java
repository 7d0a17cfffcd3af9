/*
 * Wraps a raw scalar value in an immutable holder until an adapter reads it.
 */
package app;

/**
 * A custom scalar as it travels in a GraphQL document: the raw value before an adapter reads it.
 */
public class CustomValue<T> {
    public static final Factory FACTORY = new Factory();

    public final T rawValue;

    public CustomValue(T rawValue) {
        this.rawValue = rawValue;
    }

    public static final class Factory {
        /**
         * The method is static, so FACTORY is only a second way to reach it; the string is stored
         * as it is, null included.
         */
        public static CustomValue<String> fromString(String value) {
            return new CustomValue<>(value);
        }
    }
}
