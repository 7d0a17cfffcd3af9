package o;

/**
 * Holds the value formatter a chart data set labels its entries with.
 */
public interface FormatterHolder {
}
