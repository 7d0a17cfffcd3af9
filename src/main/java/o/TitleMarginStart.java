package o;

/**
 * The TitleMargin that TextDiffCallback expects as its extra.
 */
public final class TitleMarginStart implements TitleMargin {
}
