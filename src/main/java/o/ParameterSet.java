package o;

/**
 * The parameters of a request or a navigation.
 */
public interface ParameterSet {
}
