/*
 * Keeps a growable array of reusable slots that subclasses create, handing out one in acquire and
 * taking it back in release. The number of slots in use is kept in size under the pool's lock.
 * Once getScope has been called, that number is also mirrored into a lazily created SlotCountFlow,
 * which is updated after the lock is released.
 */
package o;

import java.util.Arrays;

import kresult.Result;

public abstract class SlotPool<S extends PoolSlot<?>> {
    private SlotCountFlow scope;
    private int nextIndex;
    private int size;
    private S[] slots;

    public static final PoolSlot[] getSlots(SlotPool slotPool) {
        return slotPool.slots;
    }

    public static final int getSize(SlotPool slotPool) {
        return slotPool.size;
    }

    protected abstract S create();

    protected abstract S[] createArray(int i);

    protected final S[] getSlots() {
        return this.slots;
    }

    protected final int getSize() {
        return this.size;
    }

    public final ObservableState<Integer> getScope() {
        SlotCountFlow countFlow;
        synchronized (this) {
            countFlow = this.scope;
            if (countFlow == null) {
                // The flow starts at the current size, so it already counts slots acquired before
                // anyone observed it.
                countFlow = new SlotCountFlow(this.size);
                this.scope = countFlow;
            }
        }
        return (ObservableState) countFlow;
    }

    protected final S acquire() {
        S s;
        SlotCountFlow countFlow;
        synchronized (this) {
            PoolSlot[] slotArray = this.slots;
            if (slotArray == null) {
                // The first acquire creates an array of two slots.
                slotArray = (S[]) createArray(2);
                this.slots = (S[]) slotArray;
            } else if (this.size >= slotArray.length) {
                Object[] copyOf = Arrays.copyOf(slotArray, slotArray.length * 2);
                Checks.requireValue(copyOf, "copyOf(this, newSize)");
                slotArray = (S[]) ((PoolSlot[]) copyOf);
                this.slots = (S[]) slotArray;
            }
            // The scan starts where the previous acquire stopped.
            int i = this.nextIndex;
            int i2;
            // Scan round-robin from the last position until a slot can be allocated.
            while (true) {
                s = (S) slotArray[i];
                // Empty entries, including those added by doubling, are filled with new slots only
                // when the scan reaches them.
                if (s == null) {
                    S created = create();
                    slotArray[i] = created;
                    s = (S) created;
                }
                i2 = i + 1;
                // The index wraps to 0 after the last entry.
                if (i2 >= slotArray.length) {
                    i2 = 0;
                }
                if (((PoolSlot) s).tryAllocate(this)) {
                    break;
                }
                i = i2;
            }
            // nextIndex is set just past the slot that was taken.
            this.nextIndex = i2;
            this.size++;
            countFlow = this.scope;
        }
        // The flow is changed after the lock is released.
        if (countFlow != null) {
            countFlow.increment(1);
        }
        return s;
    }

    protected final void release(S s) {
        SlotCountFlow countFlow;
        PendingContinuation[] continuations;
        synchronized (this) {
            int i = this.size - 1;
            this.size = i;
            countFlow = this.scope;
            // When the pool becomes empty, the next scan starts again from index 0.
            if (i == 0) {
                this.nextIndex = 0;
            }
            // free returns the continuations waiting on this slot, and they are resumed below
            // after the lock has been released.
            continuations = ((PoolSlot) s).free(this);
        }
        for (PendingContinuation continuation : continuations) {
            if (continuation != null) {
                Result.Companion companion = Result.Companion;
                // Each non-null continuation is resumed with a successful Unit result.
                continuation.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
            }
        }
        if (countFlow != null) {
            countFlow.increment(-1);
        }
    }
}
