package common;

/**
 * The observable stream under the name this package's users import; it is o.EventStream.
 */
public abstract class EventStream<T> extends o.EventStream<T> {
}
