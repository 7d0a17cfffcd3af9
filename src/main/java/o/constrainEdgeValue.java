package o;

/**
 * A setting of ViewPropertyAnimatorCompat$ResolvedSettings; its users only hold and compare it.
 */
public class constrainEdgeValue {
}
