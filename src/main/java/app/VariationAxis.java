package app;

/**
 * One axis of a variable font, as a StateController is initialised with it.
 */
public interface VariationAxis {
}
