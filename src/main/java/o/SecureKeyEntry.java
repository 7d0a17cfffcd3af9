package o;

public class SecureKeyEntry extends KeyBase {
    private final OctetStringValue data;
    private final ObjectIdentifierValue options;

    /**
     * Expects the OID at index 0 and the octet string at index 1. Any later elements are ignored.
     */
    private SecureKeyEntry(SequenceValue sequence) {
        this.options = ObjectIdentifierValue.from(sequence.elementAt(0));
        this.data = OctetStringValue.from(sequence.elementAt(1));
    }

    public SecureKeyEntry(ObjectIdentifierValue asn1ObjectIdentifier, byte[] bytes) {
        this.options = asn1ObjectIdentifier;
        this.data = new DerOctetStringValue(bytes);
    }

    /**
     * An existing instance is returned unchanged, and null gives null. Anything else is parsed as
     * a sequence.
     */
    public static SecureKeyEntry from(Object obj) {
        if(obj instanceof SecureKeyEntry) {
            return (SecureKeyEntry)obj;
        }
        return obj == null ? null : new SecureKeyEntry(SequenceValue.from(obj));
    }

    @Override  // o.KeyBase
    public PrimitiveValue toPrimitive() {
        // Written in the same order the parsing constructor reads, so an encoded entry parses back
        // to the same fields.
        ValueVector vector = new ValueVector(2);
        vector.add(this.options);
        vector.add(this.data);
        return new DerSequenceValue(vector);
    }

    public OctetStringValue getData() {
        return this.data;
    }

    public ObjectIdentifierValue getOptions() {
        return this.options;
    }
}
