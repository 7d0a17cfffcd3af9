package o;

/**
 * An analytics event that can be tracked: the same type as AnalyticsEvent, whose toMap gives the
 * event's name and properties.
 */
public interface TrackableEvent extends AnalyticsEvent {
}
