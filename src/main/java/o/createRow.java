package o;

/**
 * A chat analytics event of package o: the same type as app.AnalyticsEvent, whose toMap gives the
 * event's name and properties.
 */
public interface createRow extends app.AnalyticsEvent {
}
