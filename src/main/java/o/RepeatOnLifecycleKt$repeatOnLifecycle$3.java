/*
 * Abstract base for the primitive array builders that keeps no state itself, so size and the
 * default-argument helper only call into the subclass's getPosition and ensureCapacity.
 */
package o;

/**
 * Base of the growable primitive array builders (float, long, char ...): subclasses keep a buffer
 * and a position; build gives the array trimmed to the position.
 */
public abstract class RepeatOnLifecycleKt$repeatOnLifecycle$3<Array> {
    public abstract Object build();

    /** How many elements have been appended. */
    public abstract int getPosition();

    /** Grows the buffer so that it holds at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    public final int size() {
        return getPosition();
    }

    /**
     * Bit 0 of mask stands for the default capacity: one more than the current position.
     */
    public static void ensureCapacity$default(RepeatOnLifecycleKt$repeatOnLifecycle$3<?> builder, int requiredCapacity, int mask, Object unused) {
        // With position 4 and bit 0 set, the passed requiredCapacity is ignored and 5 is
        // requested; with bit 0 clear, the passed value goes through unchanged.
        if ((mask & 1) != 0) {
            requiredCapacity = builder.getPosition() + 1;
        }
        builder.ensureCapacity(requiredCapacity);
    }
}
