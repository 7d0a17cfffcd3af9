package common;

/**
 * Marks the spans that the app's text styling adds, such as LetterSpacingSpan.
 */
public interface SpanMarker {
}
