package o;

/**
 * The path rotation that the plugger's component (TransitionLayout) hands out; its users only pass it on.
 */
public final class PathRotation {
}
