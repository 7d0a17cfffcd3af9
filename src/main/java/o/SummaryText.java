package o;

/**
 * The summary text that a Summarizable gives.
 */
public interface SummaryText {
}
