package o;

/**
 * Marks a filter.
 */
public interface BaseFilter {
}
