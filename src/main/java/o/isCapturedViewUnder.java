package o;

/**
 * Result handed to setDragState.CompletionCallback.
 */
public class isCapturedViewUnder {
}
