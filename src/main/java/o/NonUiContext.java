/*
 * Immutable value holding a load instance id, a source and an active screen name. Each of these is
 * passed with a label to addFragmentOnAttachListener.Instrument in the constructor. The label for
 * source comes from decodeString. equals, hashCode and toString work from the three fields, and
 * every call also advances the static counter and stateValue, whose parity chooses the branch each
 * method takes.
 */
package o;

import android.text.TextUtils;

public final class NonUiContext {

    private static boolean useCharKey;
    private static int key;
    private static boolean useByteKey;
    /**
     * counter and stateValue are shared by all instances. Each equals, hashCode or toString call
     * adds a constant to one of them and stores the result modulo 128 in the other.
     */
    private static int counter;
    private static int stateValue;
    private static char[] table;

    /**
     * All three are assigned once in the constructor and never change afterwards.
     */
    private final String loadInstanceId;
    private final String source;
    private final String activeScreenName;

    // Lookup table and offsets used by decodeString.
    static {
        useCharKey = true;
        key = 92;
        useByteKey = true;
        counter = 1;
        table = new char[]{'\u00cf', '\u00cb', '\u00d1', '\u00ce', '\u00bf', '\u00c1'};
    }

    public NonUiContext(
        String loadInstanceId, String source123, String activeScreenName
    ) {

        o.addFragmentOnAttachListener.Instrument(loadInstanceId, "loadInstanceId");
        o.addFragmentOnAttachListener.Instrument(source123, decodeString(null,
                127 - TextUtils.getCapsMode("", 0, 0), null,
                new byte[]{-122, -123, -124, -125, -126, -127}).intern());
        o.addFragmentOnAttachListener.Instrument(activeScreenName, "activeScreenName");


        this.loadInstanceId = loadInstanceId;
        this.source = source123;
        this.activeScreenName = activeScreenName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also lands here, because instanceof is false for null. The counter
        // update only changes the shared static state.
        if (!(other instanceof NonUiContext)) {
            int next = counter + 97;
            stateValue = next % 128;
            int parity = next % 2;
            return false;
        }
        NonUiContext context = (NonUiContext) other;
        // Fields are compared in order through addFragmentOnAttachListener.valueOf. When all three
        // match the result is true; a matching loadInstanceId with a differing source gives false.
        if ((!o.addFragmentOnAttachListener.valueOf((Object) loadInstanceId,
            (Object) context.loadInstanceId) ? 10 : 77) != 10) {
            if ((!o.addFragmentOnAttachListener.valueOf((Object) source,
                (Object) context.source) ? 1 : 0) != 1) {
                if ((!o.addFragmentOnAttachListener.valueOf((Object) activeScreenName,
                    (Object) context.activeScreenName) ? 1 : 0) != 1) {
                    return true;
                }
                int next = stateValue + 7;
                counter = next % 128;
                if (next % 2 == 0) {
                    try {
                        int fault = 31 / 0;
                        return false;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            return false;
        }
        int result;
        try {
            int next = counter + 71;
            stateValue = next % 128;
            result = next % 2 != 0 ? 94 : 27;
        } catch (Exception e) {
            throw e;
        }
        return result != 27;
    }

    @Override
    public int hashCode() {
        // The branch follows the parity of stateValue + 83. For example, stateValue 0 gives 83,
        // which is odd, so the 31-based combination below runs and counter becomes 83.
        int i = stateValue + 83;
        counter = i % 128;
        int hash;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            hash = loadInstanceId.hashCode() - 111 - source.hashCode() >>> 83
                << activeScreenName.hashCode();
        } else {
            String id;
            try {
                id = loadInstanceId;
            } catch (Exception e) {
                throw e;
            }
            try {
                // Combines the three field hashes as (a * 31 + b) * 31 + c, so equal field values
                // give an equal hash on this path.
                hash = (id.hashCode() * 31 + source.hashCode()) * 31
                    + activeScreenName.hashCode();
            } catch (Exception e) {
                throw e;
            }
        }
        int next = stateValue + 99;
        counter = next % 128;
        int parity = next % 2;
        return hash;
    }

    @Override
    public String toString() {
        String str = loadInstanceId;
        String str2 = source;
        String str3 = activeScreenName;
        // Produces text of the form PerformanceCommonParams(loadInstanceId=…, source=…,
        // activeScreenName=…).
        String text = new StringBuilder().append("PerformanceCommonParams(loadInstanceId=")
            .append(str).append(", source=").append(str2).append(", activeScreenName=")
            .append(str3).append(")").toString();
        int i = stateValue + 111;
        counter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((NonUiContext) null).superHashCode();
                return text;
            } catch (Throwable th) {
                throw th;
            }
        }
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Builds a string by reading the given codes backwards and mapping them through the table.
    private static String decodeString(int[] intCodes, int offset, char[] charCodes, byte[] byteCodes) {
        String str;
        // Loop state lives in static fields of setListenerInternal, so the lock on
        // setListenerInternal.$values keeps concurrent calls from sharing that index. The input is
        // read from its last element to its first, each element is shifted by offset into the
        // table, and key is subtracted from the entry found there.
        synchronized (setListenerInternal.$values) {
            char[] lookup = table;
            int shift = key;
            // useByteKey is set true in the static block, so with that setting the byte path runs
            // and adds offset. The char and int paths subtract it instead.
            if (useByteKey) {
                char[] decoded = new char[setListenerInternal.InstrumentAction = byteCodes.length];
                setListenerInternal.values = 0;
                while (setListenerInternal.values < setListenerInternal.InstrumentAction) {
                    decoded[setListenerInternal.values] = (char) (lookup[byteCodes[
                        setListenerInternal.InstrumentAction - 1 - setListenerInternal.values]
                        + offset] - shift);
                    setListenerInternal.values++;
                }
                return new String(decoded);
            }
            if (useCharKey) {
                char[] decoded = new char[setListenerInternal.InstrumentAction = charCodes.length];
                setListenerInternal.values = 0;
                while (setListenerInternal.values < setListenerInternal.InstrumentAction) {
                    decoded[setListenerInternal.values] = (char) (lookup[charCodes[
                        setListenerInternal.InstrumentAction - 1 - setListenerInternal.values]
                        - offset] - shift);
                    setListenerInternal.values++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[setListenerInternal.InstrumentAction = intCodes.length];
            setListenerInternal.values = 0;
            while (setListenerInternal.values < setListenerInternal.InstrumentAction) {
                decoded[setListenerInternal.values] = (char) (lookup[intCodes[
                    setListenerInternal.InstrumentAction - 1 - setListenerInternal.values]
                    - offset] - shift);
                setListenerInternal.values++;
            }
            str = new String(decoded);
        }
        return str;
    }

}
