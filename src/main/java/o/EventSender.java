/*
 * A one-method contract that takes a DispatchRequest and the SendCallback to report through.
 */
package o;

/**
 * Takes a session's request and schedules its event for delivery.
 */
public interface EventSender {
    void send(DispatchRequest request, SendCallback callback);
}
