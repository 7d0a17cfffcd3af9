/*
 * Declares two string getters, one for each id, with no setters and no state.
 */
package app;

/**
 * The ids of a tracing span and of the trace that it belongs to.
 */
public interface TraceContext {
    String traceId();

    String spanId();
}
