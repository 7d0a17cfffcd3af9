/*
 * Starts the array with three prefix bytes, the last set to 1 in the constructor. $values(type)
 * begins filling only for the wanted type and resets the length to 3, keeping the prefix. The byte
 * overload appends only while filling and grows the array as needed. Instrument ends the unit and
 * trims the bytes that belong to the next start code. valueOf drops a partial unit.
 */
package o;

import java.util.Arrays;

/**
 * Gathers one unit of a stream, from its start code of the wanted type up to the next start code.
 * The gathered bytes (InstrumentAction) begin with the 00 00 01 prefix; $values is their length.
 */
final class SearchView$SavedState$1 {
    private final int targetType;
    private boolean filling;
    public byte[] InstrumentAction;
    public int $values;

    SearchView$SavedState$1(int targetType, int initialCapacity) {
        this.targetType = targetType;
        // The three extra bytes hold the prefix, and a new array is all zeros, so only index 2
        // needs setting.
        this.InstrumentAction = new byte[3 + initialCapacity];
        this.InstrumentAction[2] = 1;
    }

    /** Drops any unit being gathered. */
    public void valueOf() {
        filling = false;
    }

    /** A start code was found: gathering begins when its type is the wanted one. */
    public void $values(int type) {
        filling = type == targetType;
        if (filling) {
            // The length restarts at 3, so the prefix stays and the previous unit's bytes are
            // overwritten.
            $values = 3;
        }
    }

    /** Appends data[offset, limit) while a unit is being gathered. */
    public void $values(byte[] data, int offset, int limit) {
        if (!filling) {
            return;
        }
        // limit is exclusive, so limit equal to offset appends nothing.
        int length = limit - offset;
        if (InstrumentAction.length < $values + length) {
            // The array grows to twice the needed size so that later appends copy less often; for
            // example, 100 bytes held in 131 with 40 more needs 140 and grows to 280.
            InstrumentAction = Arrays.copyOf(InstrumentAction, ($values + length) * 2);
        }
        System.arraycopy(data, offset, InstrumentAction, $values, length);
        $values += length;
    }

    /**
     * The next start code was found; the bytes of it already appended are dropped. True when a unit
     * was being gathered, which is then complete.
     */
    public boolean Instrument(int bytesPastEnd) {
        if (!filling) {
            return false;
        }
        // bytesPastEnd counts the start-code bytes appended before the code was recognised; for
        // example, a length of 50 with 3 past it leaves 47.
        $values -= bytesPastEnd;
        filling = false;
        return true;
    }
}
