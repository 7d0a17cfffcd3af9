package o;

/**
 * The stagger that the plugger's component (TransitionLayout) hands out; its users only pass it on.
 */
public final class TransitionStagger {
}
