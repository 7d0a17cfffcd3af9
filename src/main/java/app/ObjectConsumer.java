package app;

/**
 * The value callback for any object, under the name this package's forwarders use; it is
 * shared.ValueConsumer.
 */
public interface ObjectConsumer extends shared.ValueConsumer<Object> {
}
