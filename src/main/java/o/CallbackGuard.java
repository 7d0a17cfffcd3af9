/*
 * cancelled is volatile, so a cancel on one thread is seen by shouldDeliver on another; once set
 * it is never cleared.
 */
package o;

/**
 * Lets a callback through while its owner is active and it has not been cancelled.
 */
abstract class CallbackGuard {
    private final CallbackOwner owner;
    private volatile boolean cancelled;

    CallbackGuard(CallbackOwner owner) {
        this.owner = owner;
    }

    boolean shouldDeliver() {
        return !cancelled && owner.isActive();
    }

    public void cancel() {
        cancelled = true;
    }
}
