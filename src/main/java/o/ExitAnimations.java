package o;

/**
 * The exit animation set that AnimatedImageView carries for its callers.
 */
public class ExitAnimations {
}
