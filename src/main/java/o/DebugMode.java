package o;

/**
 * A debug mode that DebugModeRegistry collects when the tracer's configuration enables it.
 */
public abstract class DebugMode {
}
