package o;

/**
 * A slot of a SlotPool: allocated to one collector at a time.
 */
public abstract class PoolSlot<F> {

    /** Takes the slot for the pool; false when it is already taken. */
    public abstract boolean tryAllocate(F pool);

    /** Frees the slot and hands back the continuations that waited on it, to be resumed. */
    public abstract PendingContinuation[] free(F pool);
}
