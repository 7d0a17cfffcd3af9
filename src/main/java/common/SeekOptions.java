package common;

/**
 * How a position may be adjusted when seeking.
 */
public final class SeekOptions {
}
