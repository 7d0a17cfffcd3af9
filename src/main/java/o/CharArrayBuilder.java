/*
 * Growable char buffer: append writes each char at the current size after growing the array if
 * needed, and build returns a copy trimmed to that size.
 */
package o;

import java.util.Arrays;

public final class CharArrayBuilder extends RepeatOnLifecycleKt$repeatOnLifecycle$3<char[]> {
    private char[] buffer;
    private int size;

    @Override
    public Object build() {
        return toCharArray();
    }

    public CharArrayBuilder(char[] bufferWithData) {
        buffer = bufferWithData;
        size = bufferWithData.length;
        // The given chars count as content, and capacity is raised to at least 10, so a 3-char
        // array grows to 10 slots.
        ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return size;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        char[] current = buffer;
        if (current.length < requiredCapacity) {
            // The new length is the larger of the request and twice the old length, so 10 slots
            // needing 11 become 20.
            char[] copyOf = Arrays.copyOf(current, kotlin.ranges.RangesKt.coerceAtLeast(requiredCapacity, current.length * 2));
            buffer = copyOf;
        }
    }

    public final void append(char c) {
        RepeatOnLifecycleKt$repeatOnLifecycle$3.ensureCapacity$default(this, 0, 1, null);
        char[] current = buffer;
        int position = getPosition();
        size = position + 1;
        current[position] = c;
    }

    public char[] toCharArray() {
        char[] copyOf = Arrays.copyOf(buffer, getPosition());
        return copyOf;
    }
}
