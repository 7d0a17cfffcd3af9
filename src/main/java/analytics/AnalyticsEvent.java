package analytics;

/**
 * An analytics event of package analytics: the same type as app.AnalyticsEvent, whose toMap gives the
 * event's name and properties.
 */
public interface AnalyticsEvent extends app.AnalyticsEvent {
}
