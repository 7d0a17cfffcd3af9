package core;

/**
 * The platform's inset animation that the animation drives.
 */
public interface AnimationImpl {
}
