/*
 * Builds a four-word seed from two ints and steps a multiply-with-carry generator over a ring of
 * four values and four carries.
 */
package o;

public class SeedGenerator {
    private static long nextSeed(final long previous, final int index) {
        return mix(previous, 1812433253L, 30, index);
    }

    // multiplier * (value ^ (value >> shift)) + index
    private static long mix(final long value, final long multiplier, final int shift, final int index) {
        return multiplier * (value ^ value >> shift) + index;
    }

    static long[] seed(final int high, final int low) {
        final long[] array = new long[4];
        // Both halves are masked, so a negative low value cannot fill the upper 32 bits with sign
        // bits; each later word then derives from the one before it together with its index.
        array[0] = ((long)high & 0xFFFFFFFFL) << 32 | ((long)low & 0xFFFFFFFFL);
        for (int i = 1; i < 4; ++i) {
            array[i] = nextSeed(array[i - 1], i);
        }
        return array;
    }

    // One multiply-with-carry step over a ring of four values and their carries.
    static void advance(final long[] values, final long[] carries, final int step) {
        final int current = step % 4;
        // The new value comes from the current slot and the carry two slots ahead.
        final long next = (values[current] * 2147483085L + carries[(step + 2) % 4]) % 2147483647L;
        final int target = (step + 3) % 4;
        // The carry for the slot three ahead uses that slot's old value, which is why it is
        // computed before the value in that slot is overwritten.
        carries[target] = (values[target] * 2147483085L + carries[(step + 2) % 4]) / 2147483647L;
        values[(step + 3) % 4] = next;
    }
}
