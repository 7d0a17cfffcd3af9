package o;

/**
 * The options a decode path runs with; LoadPath hands them on unread.
 */
public final class DecodeOptions {
}
