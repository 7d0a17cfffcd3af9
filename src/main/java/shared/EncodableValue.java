/*
 * Wraps any ASN.1 value as its primitive, converting once at construction. fromObject turns an
 * arbitrary object into one.
 */
package shared;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Any one ASN.1 value, kept in its primitive form.
 */
public final class EncodableValue implements ASN1Encodable {
    private final ASN1Primitive value;

    public EncodableValue(ASN1Encodable value) {
        // Converting here lets toASN1Primitive just return the stored value; a null value throws
        // NullPointerException.
        this.value = value.toASN1Primitive();
    }

    /** Null gives null; an object that is no ASN.1 value throws IllegalArgumentException. */
    public static EncodableValue fromObject(Object obj) {
        if (obj == null || obj instanceof EncodableValue) {
            // Casting null yields null, and an existing EncodableValue comes back as the same
            // object rather than being wrapped again.
            return (EncodableValue) obj;
        }
        if (obj instanceof ASN1Encodable) {
            return new EncodableValue((ASN1Encodable) obj);
        }
        throw new IllegalArgumentException("not an ASN.1 value: " + obj.getClass().getName());
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return value;
    }
}
