package o;

/**
 * A span as the legacy tracer records it; ModelSerializer maps it to a Span before writing.
 */
public class Model {
}
