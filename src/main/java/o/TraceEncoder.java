package o;

/** The encoder of trace records that the plugins' service locator hands to the tracing plugin. */
public final class TraceEncoder {
}
