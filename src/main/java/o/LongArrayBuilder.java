/*
 * Growable long buffer: add writes each value at the current size after growing the array if
 * needed, and build returns a copy trimmed to that size.
 */
package o;

import java.util.Arrays;

public final class LongArrayBuilder extends RepeatOnLifecycleKt$repeatOnLifecycle$3<long[]> {
    private long[] buffer;
    private int size;

    @Override
    public Object build() {
        return toLongArray();
    }

    public LongArrayBuilder(long[] bufferWithData) {
        buffer = bufferWithData;
        size = bufferWithData.length;
        // The given values count as content, and capacity is raised to at least 10, so a 3-element
        // array grows to 10 slots.
        ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return size;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        long[] current = buffer;
        if (current.length < requiredCapacity) {
            // The new length is the larger of the request and twice the old length, so 10 slots
            // needing 11 become 20.
            long[] copyOf = Arrays.copyOf(current, kotlin.ranges.RangesKt.coerceAtLeast(requiredCapacity, current.length * 2));
            buffer = copyOf;
        }
    }

    public final void add(long value) {
        RepeatOnLifecycleKt$repeatOnLifecycle$3.ensureCapacity$default(this, 0, 1, null);
        long[] current = buffer;
        int position = getPosition();
        size = position + 1;
        current[position] = value;
    }

    public long[] toLongArray() {
        long[] copyOf = Arrays.copyOf(buffer, getPosition());
        return copyOf;
    }
}
