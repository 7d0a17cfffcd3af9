package o;

/**
 * A span event as it is written to a batch; ModelSerializer hands it to the span serializer.
 */
public class Span {
}
