package o;

/**
 * The configuration that a NavigationNode holds for its destination.
 */
public class DestinationConfig {
}
