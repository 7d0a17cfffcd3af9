/*
 * Contract for handing a PrioritizedValue to a sender, either directly or scheduled with a
 * ScheduleCallback.
 */
package o;

public interface PrioritizedValueSender<T> {
    void send(PrioritizedValue<T> prioritizedValue);

    void schedule(PrioritizedValue<T> prioritizedValue, ScheduleCallback callback);
}
