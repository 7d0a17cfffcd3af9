/*
 * A growable float list: it starts from a caller's array, counts every element of that array as
 * already stored, adds floats one at a time with append, and returns a copy trimmed to the stored
 * count from toArray and build. The buffer grows only through ensureCapacity, which at least
 * doubles it.
 */
package o;

import java.util.Arrays;

public final class PausingDispatcher extends RepeatOnLifecycleKt$repeatOnLifecycle$3<float[]> {
    private float[] buffer;
    private int size;

    @Override
    public Object build() {
        return toArray();
    }

    public PausingDispatcher(float[] bufferWithData) {
        Checks.checkParameterNotNull((Object) bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // Makes sure there is room for at least 10 elements. A 3-element input grows to max(10, 6)
        // = 10 slots, while the first 3 stay counted.
        ensureCapacity(10);
    }

    @Override
    public int getPosition() {
        return this.size;
    }

    @Override
    public void ensureCapacity(int i) {
        float[] current = this.buffer;
        if (current.length < i) {
            // The new length is the larger of the request and twice the current length. With 16
            // slots, asking for 17 gives 32, and asking for 40 gives 40. Smaller requests leave
            // the array alone.
            float[] copyOf = Arrays.copyOf(this.buffer, kotlin.ranges.RangesKt.coerceAtLeast(i, current.length * 2));
            Checks.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    public final void append(float f) {
        // grows the buffer to the default required capacity (one more element)
        RepeatOnLifecycleKt$repeatOnLifecycle$3.ensureCapacity$default((RepeatOnLifecycleKt$repeatOnLifecycle$3) this, 0, 1, (Object) null);
        // Reads the buffer only after the capacity call, because that call may swap it for a
        // larger copy.
        float[] array = this.buffer;
        int index = size();
        this.size = index + 1;
        array[index] = f;
    }

    public float[] toArray() {
        // Copies only the first size() slots, so spare capacity never leaks out, and later appends
        // don't change an array that was already returned.
        float[] copyOf = Arrays.copyOf(this.buffer, size());
        Checks.checkExpressionNotNull(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
