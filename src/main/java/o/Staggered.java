package o;

/**
 * The staggered value that the plugger's network module provides; its users only pass it on.
 */
public final class Staggered {
}
