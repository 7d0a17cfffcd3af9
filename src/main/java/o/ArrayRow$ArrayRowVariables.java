/*
 * Holds an OTP error event (error message, source and optional variant) and turns it into an
 * analytics map under the event name OTPError. One map key is produced at run time by decodeText,
 * which runs a 16-round Feistel scheme over the encoded ints with the static 18-word key table.
 * $values, equals, hashCode and toString all advance the shared static counters sequenceSeed and
 * sequenceIndex, which select between branches, so calls from several threads interleave their
 * updates.
 */
package o;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class ArrayRow$ArrayRowVariables
implements createRow {
    // Rolling counters that drive the opaque branches below; some branches throw on purpose.
    private static int sequenceSeed = 0;
    private static int sequenceIndex = 1;
    /**
     * Eighteen key words: indices 0 to 15 feed the rounds and 16 and 17 the final XOR. decodeText
     * works on a clone, so whatever CipherTables.valueOf does to its argument stays out of this
     * shared array.
     */
    private static int[] keyWords = new int[]{-873224791, -311355799, -733491762, -1223513470, 1811859315, 775638162, -1419829857, 88501122, -626345907, 1643298598, 185693551, -1480933833, -2017241585, 812481919, -399027432, 2118092191, -1095279964, -2032598621};
    private final insertVariable errorMessage;
    private final getLastMatchConstraintWidget source;
    private final VariantValue variant;

    /**
     * errorMessage and source are each handed to addFragmentOnAttachListener.Instrument with their
     * parameter names before being stored. variant gets no such call and may be null, which
     * $values and hashCode test for.
     */
    public ArrayRow$ArrayRowVariables(insertVariable errorMessage, getLastMatchConstraintWidget source, VariantValue variant) {
        addFragmentOnAttachListener.Instrument(errorMessage, "_errorMessage");
        addFragmentOnAttachListener.Instrument(source, "_source");
        this.errorMessage = errorMessage;
        this.source = source;
        this.variant = variant;
    }

    /**
     * Builds a fresh map on each call: the fixed eventName, errorMessage and source through their
     * valueOf(), and variant's own map only when variant is non-null.
     */
    @Override
    public Map<String, Object> $values() {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("eventName", "OTPError");
        jsonMap.put("errorMessage", this.errorMessage.valueOf());
        // The length argument is 6 minus the fling velocity shifted right 16 bits, which is 6 for
        // any velocity below 65536. The four encoded ints decode to eight chars, and the first six
        // are kept.
        jsonMap.put(decodeText(new int[]{1997067293, 1417005389, -686858328, 1041623389}, 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), this.source.valueOf());
        VariantValue variant = this.variant;
        if ((variant != null ? 50 : 2) == 50) {
            int counter = sequenceSeed + 115;
            sequenceIndex = counter % 128;
            int parity = counter % 2;
            jsonMap.put("variant", variant.$values());
            if (parity == 0) {
                ((ArrayRow$ArrayRowVariables)null).superHashCode();
            }
        }
        // Both counters stay within 0..127 through the modulo; for example, sequenceIndex 100
        // gives 175, so sequenceSeed becomes 47.
        int counter = sequenceIndex + 75;
        sequenceSeed = counter % 128;
        if ((counter % 2 != 0 ? 36 : 30) != 30) {
            int trap = 94 / 0;
            return jsonMap;
        }
        return jsonMap;
    }

    // Decrypts an encoded int array block by block and returns the first `length` chars.
    private static String decodeText(int[] encoded, int length) {
        String text;
        synchronized (CipherTables.InstrumentAction) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            int[] keys = (int[])keyWords.clone();
            CipherTables.values = 0;
            while (CipherTables.values < encoded.length) {
                block[0] = (char)(encoded[CipherTables.values] >> 16);
                block[1] = (char)encoded[CipherTables.values];
                block[2] = (char)(encoded[CipherTables.values + 1] >> 16);
                block[3] = (char)encoded[CipherTables.values + 1];
                CipherTables.$values = (block[0] << 16) + block[1];
                CipherTables.Instrument = (block[2] << 16) + block[3];
                CipherTables.valueOf(keys);
                // Each round XORs the left half with keys[round], mixes it through
                // CipherTables.values into the right half, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    CipherTables.Instrument = CipherTables.values(CipherTables.$values ^= keys[round]) ^ CipherTables.Instrument;
                    int swap = CipherTables.$values;
                    CipherTables.$values = CipherTables.Instrument;
                    CipherTables.Instrument = swap;
                }
                int swap = CipherTables.$values;
                CipherTables.$values = CipherTables.Instrument;
                CipherTables.Instrument = swap;
                CipherTables.Instrument = swap ^ keys[16];
                CipherTables.$values ^= keys[17];
                block[0] = (char)(CipherTables.$values >>> 16);
                block[1] = (char)CipherTables.$values;
                block[2] = (char)(CipherTables.Instrument >>> 16);
                block[3] = (char)CipherTables.Instrument;
                CipherTables.valueOf(keys);
                // Each step consumes two ints and emits four chars, so index values maps to output
                // position values*2; for example, values 2 writes output[4] through output[7].
                output[CipherTables.values << 1] = block[0];
                output[(CipherTables.values << 1) + 1] = block[1];
                output[(CipherTables.values << 1) + 2] = block[2];
                output[(CipherTables.values << 1) + 3] = block[3];
                CipherTables.values += 2;
            }
            text = new String(output, 0, length);
        }
        return text;
    }

    /**
     * Compares errorMessage, source and variant in that order with
     * addFragmentOnAttachListener.valueOf and stops at the first mismatch. The counters advance on
     * entry and again on several of the exits.
     */
    @Override
    public boolean equals(Object object) {
        int counter = sequenceIndex + 65;
        sequenceSeed = counter % 128;
        int parity = counter % 2;
        boolean result = true;
        if (parity != 0) {
            ((ArrayRow$ArrayRowVariables)null).superHashCode();
            if (this == object) {
                return true;
            }
        } else if (this == object) {
            return true;
        }
        boolean sameType = object instanceof ArrayRow$ArrayRowVariables;
        boolean fallback = false;
        if (!sameType) {
            int next = sequenceSeed + 125;
            sequenceIndex = next % 128;
            return (next % 2 == 0 ? 56 : 90) == 56;
        }
        ArrayRow$ArrayRowVariables other = (ArrayRow$ArrayRowVariables)object;
        int mismatch = !addFragmentOnAttachListener.valueOf(this.errorMessage, other.errorMessage) ? 1 : 0;
        if (mismatch != 1) {
            if ((!addFragmentOnAttachListener.valueOf(this.source, other.source) ? 75 : 14) != 75) {
                if (!addFragmentOnAttachListener.valueOf(this.variant, other.variant)) {
                    int next = sequenceSeed + 5;
                    sequenceIndex = next % 128;
                    if ((next % 2 == 0 ? 72 : 74) != 72) {
                        result = false;
                    }
                }
                return result;
            }
            return false;
        }
        int next = sequenceSeed + 99;
        sequenceIndex = next % 128;
        return !(next % 2 != 0 ? true : fallback);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31: hashes 1, 2 and 3 give (1*31+2)*31+3
        // = 1026. errorMessage and source are dereferenced directly, so both must be non-null.
        int counter = sequenceIndex + 89;
        sequenceSeed = counter % 128;
        int parity = counter % 2;
        int errorMessageHash = this.errorMessage.hashCode();
        int sourceHash = this.source.hashCode();
        VariantValue variant = this.variant;
        int variantHash = 0;
        if ((variant == null ? 0 : 1) != 1) {
            int next = sequenceIndex + 107;
            sequenceSeed = next % 128;
            if ((next % 2 != 0 ? 31 : 60) != 60) {
                variantHash = 1;
            }
            int after = sequenceSeed + 125;
            sequenceIndex = after % 128;
            int afterParity = after % 2;
        } else {
            variantHash = variant.hashCode();
        }
        return (errorMessageHash * 31 + sourceHash) * 31 + variantHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String text = builder.append("OTPError(_errorMessage=").append(this.errorMessage).append(", _source=").append(this.source).append(", _variant=").append(this.variant).append(')').toString();
        int counter = sequenceIndex + 15;
        sequenceSeed = counter % 128;
        int parity = counter % 2;
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
