/*
 * Holds two ints, a byte summary and a nested value, and converts to and from a four-element
 * encoded sequence in that order. toEncodedMessage writes the sequence, and from reads it back
 * through the private constructor.
 */
package shared;

public class EncodedRecord extends KeyBase {
    private final int firstId;
    private final int secondId;
    private final ByteValue summary;
    private final EncodableValue navOptions;

    public EncodedRecord(int firstId, int secondId, ByteValue summary,
            EncodableValue navOptions) {
        this.firstId = firstId;
        this.secondId = secondId;
        // The summary's bytes are wrapped in a new ByteValue, so the record does not hold the
        // caller's ByteValue object.
        this.summary = new ByteValue(summary.getBytes());
        this.navOptions = navOptions;
    }

    /**
     * Expects elements 0 and 1 to be EncodedInteger and element 2 to be EncodedBytes; any other
     * type throws ClassCastException.
     */
    private EncodedRecord(EncodedSequence value) {
        this.firstId = ((EncodedInteger) value.get(0)).intValue();
        this.secondId = ((EncodedInteger) value.get(1)).intValue();
        this.summary = new ByteValue(((EncodedBytes) value.get(2)).getOctets());
        this.navOptions = EncodableValue.fromObject(value.get(3));
    }

    /**
     * An existing record is returned as is, null gives null, and anything else is parsed as a
     * sequence.
     */
    public static EncodedRecord from(Object obj) {
        if (obj instanceof EncodedRecord) {
            return (EncodedRecord) obj;
        }
        if (obj != null) {
            return new EncodedRecord(EncodedSequence.getInstance(obj));
        }
        return null;
    }

    public EncodableValue getNavOptions() {
        return this.navOptions;
    }

    @Override
    public EncodedMessage toEncodedMessage() {
        EncodedVector elements = new EncodedVector();
        elements.add(new EncodedInteger(this.firstId));
        elements.add(new EncodedInteger(this.secondId));
        elements.add(new EncodedByteString(this.summary.getBytes()));
        elements.add(this.navOptions);
        return new SequenceMessage(elements);
    }

    public int getSecondId() {
        return this.secondId;
    }

    public int getFirstId() {
        return this.firstId;
    }

    public ByteValue getSummary() {
        return this.summary;
    }
}
