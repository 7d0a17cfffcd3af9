package o;

/**
 * Decides where a line data set's filled area ends; the line data set hands one out.
 */
public interface AreaFillFormatter {
}
