/*
 * Checks the capacity rules in AbstractBoundedBuffer's constructor through a minimal subclass. The
 * maximum is rounded up to a power of two and doubled. A maximum below four is refused, and so is
 * an initial capacity that rounds up to the maximum.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AbstractBoundedBufferTest {

    private static final class Buffer extends AbstractBoundedBuffer<Object> {
        Buffer(int capacity, int maxCapacity) {
            super(capacity, maxCapacity);
        }

        @Override
        protected long availableInQueue(long pIndex, long cIndex) {
            return maxQueueCapacity - (pIndex - cIndex);
        }

        @Override
        public int capacity() {
            return (int) (maxQueueCapacity / 2);
        }

        @Override
        protected int getNextBufferSize(Object[] buffer) {
            return buffer.length;
        }

        @Override
        protected long getCurrentBufferCapacity(long mask) {
            return mask;
        }
    }

    @Test
    public void theMaximumIsRoundedUpToAPowerOfTwoAndDoubled() {
        // 100 rounds up to 128, and doubling gives 256.
        assertEquals(256L, new Buffer(4, 100).maxQueueCapacity);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aMaximumBelowFourIsRejected() {
        new Buffer(2, 3);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anInitialCapacityThatRoundsToTheMaximumIsRejected() {
        // 100 rounds up to 128, which equals the maximum, so construction throws.
        new Buffer(100, 128);
    }
}
