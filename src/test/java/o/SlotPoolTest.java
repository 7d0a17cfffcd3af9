/*
 * Checks SlotPool with a slot that is either taken or free and whose free returns its stored
 * waiter. acquire hands out distinct slots and grows the array, and getScope's state tracks how
 * many slots are in use. release resumes waiters with UnitValue and lets a freed slot be handed
 * out again.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SlotPoolTest {

    private static final class Slot extends PoolSlot<Pool> {
        boolean taken;
        PendingContinuation waiting;

        @Override
        public boolean tryAllocate(Pool pool) {
            if (taken) {
                return false;
            }
            taken = true;
            return true;
        }

        @Override
        public PendingContinuation[] free(Pool pool) {
            taken = false;
            // The null entry checks that release skips empty waiter places.
            return new PendingContinuation[] {waiting, null};
        }
    }

    private static final class Pool extends SlotPool<Slot> {
        @Override
        protected Slot create() {
            return new Slot();
        }

        @Override
        protected Slot[] createArray(int i) {
            return new Slot[i];
        }

        Slot take() {
            return acquire();
        }

        void give(Slot slot) {
            release(slot);
        }
    }

    @Test
    public void acquireGrowsPoolAndReleaseResumesWaitersAndCountsDown() {
        Pool pool = new Pool();
        ObservableState<Integer> count = pool.getScope();
        Slot a = pool.take();
        Slot b = pool.take();
        Slot c = pool.take();
        assertNotSame(a, b);
        assertNotSame(b, c);
        // Three slots are in use, yet the array holds 4 places, so the pool grows ahead of need.
        assertEquals(4, SlotPool.getSlots(pool).length);
        assertEquals(Integer.valueOf(3), count.getValue());

        Object[] resumed = new Object[1];
        b.waiting = result -> resumed[0] = result;
        pool.give(b);
        // Releasing b resumes its waiter with UnitValue.INSTANCE.
        assertSame(UnitValue.INSTANCE, resumed[0]);
        assertEquals(Integer.valueOf(2), count.getValue());
        assertEquals(2, SlotPool.getSize(pool));
        // The freed slot is reused rather than a new one created.
        pool.give(a);
        pool.give(c);
        assertEquals(Integer.valueOf(0), count.getValue());
        // With every slot free, acquire returns a, the first slot, rather than creating a new one.
        assertSame(a, pool.take());
    }
}
