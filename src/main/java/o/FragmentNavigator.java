package o;

/**
 * Gives access to the navigator's parameter set.
 */
public interface FragmentNavigator {
   ParameterSet getParameters();
}
