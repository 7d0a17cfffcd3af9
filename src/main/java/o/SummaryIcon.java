package o;

/**
 * The icon of a Summary.
 */
public interface SummaryIcon {
}
