package o;

/**
 * Content shown inline; it declares no members of its own.
 */
public interface InlineContent {
}
