package o;

/**
 * The debug namer that the span assigner is handed; its users only pass it on.
 */
public final class DebugNamer {
}
