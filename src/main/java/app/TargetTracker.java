/*
 * Declares one call, clear, which takes a FixedSizeTarget of any type.
 */
package app;

/**
 * Keeps the targets of running loads and clears a target once it is done with.
 */
public interface TargetTracker {
    void clear(FixedSizeTarget<?> target);
}
