package o;

/**
 * An analytics event that is tracked: the same type as AnalyticsEvent, whose toMap gives the
 * event's name and properties.
 */
public interface TrackingEvent extends AnalyticsEvent {
}
