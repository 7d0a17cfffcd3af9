package o;

/**
 * An event handed to an EventListener2.
 */
public interface ListenerEvent {
}
