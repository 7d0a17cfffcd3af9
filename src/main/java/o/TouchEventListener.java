package o;

/**
 * Listener that a TouchInterceptor hands intercepted touch events to; its callers name no methods.
 */
public interface TouchEventListener {
}
