/*
 * A single check, isActive, read by CallbackGuard on every shouldDeliver call.
 */
package o;

/**
 * Owns callbacks: they are delivered only while it is active.
 */
public interface CallbackOwner {
    boolean isActive();
}
