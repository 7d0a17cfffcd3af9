package o;

/**
 * The graph that a DeepLink belongs to.
 */
public class NavGraph {
}
