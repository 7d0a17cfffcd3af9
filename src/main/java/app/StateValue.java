package app;

/**
 * A value on a VariationAxis.
 */
public interface StateValue {
}
