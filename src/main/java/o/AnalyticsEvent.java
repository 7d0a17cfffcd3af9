package o;

/**
 * An analytics event of package o: the same type as app.AnalyticsEvent, whose toMap gives the
 * event's name and properties.
 */
public interface AnalyticsEvent extends app.AnalyticsEvent {
}
