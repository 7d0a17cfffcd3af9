package app;

/**
 * No-op implementation of {@link TraceContext} whose ids are empty.
 */
final class NoopSpanContext implements TraceContext {
  static final NoopSpanContext INSTANCE = new NoopSpanContext();

  @Override
  public String traceId() {
    return "";
  }

  @Override
  public String spanId() {
    return "";
  }

  @Override
  public String toString() {
    return "NoopSpanContext";
  }
}
