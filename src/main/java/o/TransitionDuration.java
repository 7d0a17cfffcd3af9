package o;

/**
 * The duration that the plugger's component (TransitionLayout) hands out; its users only pass it on.
 */
public final class TransitionDuration {
}
