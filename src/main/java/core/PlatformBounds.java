package core;

/**
 * The insets the platform allows at most.
 */
public interface PlatformBounds {
}
