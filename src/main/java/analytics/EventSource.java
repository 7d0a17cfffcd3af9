package analytics;

/**
 * The source property of an analytics event, under the name this package's events give it.
 */
public interface EventSource extends o.EventSource {
}
