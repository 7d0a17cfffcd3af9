package o;

/** One trace, the record that the tracing plugin handles. */
public final class TraceRecord {
}
