/*
 * Holds a name and a Bundle of parameters, each checked for null at construction; the second
 * constructor first turns a map of Serializable values into a Bundle with BundleConverter. A
 * private decode routine builds strings from the shared decodeTable and runs under
 * NextLayoutState.lock, because it loops on the shared NextLayoutState.index counter. getName and
 * getParams update the static seedA and seedB counters before returning the stored values.
 */
package o;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

public final class NamedParams {
    private static char[] decodeTable;
    private static int seedA = 1;
    private static int seedB = 0;
    private final String name;
    /**
     * Stored as the given reference; getParams hands out this same Bundle instance, so changes
     * made through it are seen by every holder.
     */
    private final Bundle params;

    static {
        initTable();
        int A = seedA + 5;
        seedB = A % 128;
        if (A % 2 != 0) {
            try {
                ((NamedParams) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final String getName() {
        int A = seedA + 3;
        seedB = A % 128;
        String str = this.name;
        if (A % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        try {
            int A2 = seedA + 75;
            seedB = A2 % 128;
            int i = A2 % 2;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Takes count chars of decodeTable starting at spec[0], then applies four steps in this order:
     * flag-driven unpacking, a left rotation by spec[3], an optional reversal, and subtracting
     * spec[2] from each char. Each step works on the previous step's output, so reordering them
     * changes the result.
     */
    private static String decode(boolean reverse, int[] spec, byte[] flags) {
        String str;
        // NextLayoutState.index is a static loop counter shared by every call, so the whole
        // routine holds NextLayoutState.lock to keep concurrent calls from moving it.
        synchronized (NextLayoutState.lock) {
            int start = spec[0];
            int count = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = decodeTable;
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            // Each output char is twice the packed char, plus one where the flag is 1, minus the
            // previous output char. For example, packed 5 with flag 1 after an output of 3 gives
            // 10 + 1 - 3 = 8.
            if (flags != null) {
                char[] unpacked = new char[count];
                NextLayoutState.index = 0;
                char c = 0;
                while (NextLayoutState.index < count) {
                    if (flags[NextLayoutState.index] == 1) {
                        unpacked[NextLayoutState.index] = (char) (((chars[NextLayoutState.index] << 1) + 1) - c);
                    } else {
                        unpacked[NextLayoutState.index] = (char) ((chars[NextLayoutState.index] << 1) - c);
                    }
                    c = unpacked[NextLayoutState.index];
                    NextLayoutState.index++;
                }
                chars = unpacked;
            }
            // Moves the first rotation chars to the end: with count 5 and rotation 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int rest = count - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[count];
                NextLayoutState.index = 0;
                while (NextLayoutState.index < count) {
                    reversed[NextLayoutState.index] = chars[(count - NextLayoutState.index) - 1];
                    NextLayoutState.index++;
                }
                chars = reversed;
            }
            // A shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                NextLayoutState.index = 0;
                while (NextLayoutState.index < count) {
                    chars[NextLayoutState.index] = (char) (chars[NextLayoutState.index] - spec[2]);
                    NextLayoutState.index++;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    static void initTable() {
        decodeTable = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }

    public NamedParams(String name2, Bundle params2) {
        ParameterChecks.checkNotNullParameter(name2, decode(false, new int[]{}, new byte[]{}).intern());
        ParameterChecks.checkNotNullParameter(params2, "params");
        this.name = name2;
        this.params = params2;
    }

    /**
     * The map is checked and converted to a Bundle before delegating, so both constructors end in
     * the same checks and the same stored Bundle.
     */
    public NamedParams(String name2, Map<String, ? extends Serializable> map) {
        this(ParameterChecks.checkNotNull(name2, decode(false, new int[]{}, new byte[]{}).intern()),
                BundleConverter.toBundle(ParameterChecks.checkNotNull(map, "params")));
    }

    public final Bundle getParams() {
        int A = seedA + 49;
        seedB = A % 128;
        Bundle bundle = this.params;
        try {
            int A2 = seedB + 25;
            seedA = A2 % 128;
            if (A2 % 2 == 0) {
                try {
                    int i = 82 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return bundle;
        } catch (Exception e) {
            throw e;
        }
    }
}
