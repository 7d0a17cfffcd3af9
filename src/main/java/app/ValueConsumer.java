package app;

/**
 * The value callback under the name this package's files use; it is shared.ValueConsumer.
 */
public interface ValueConsumer<T> extends shared.ValueConsumer<T> {
}
