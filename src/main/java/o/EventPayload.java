package o;

/**
 * An analytics event's payload: the same type as AnalyticsEvent, whose toMap gives the event's name
 * and properties.
 */
public interface EventPayload extends AnalyticsEvent {
}
