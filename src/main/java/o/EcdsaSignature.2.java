/*
 * Holds a signature as two ASN.1 integers, r and s, plus an optional third integer. It is built
 * either from BigIntegers or by reading the elements of an ASN.1 sequence in order. It is written
 * back as a DER sequence in that same order. The factory `of` returns an existing instance
 * unchanged, parses any other non-null object as a sequence, and yields null for null.
 */
package o;

import java.math.BigInteger;
import java.util.Enumeration;

public class EcdsaSignature
extends KeyBase {
    public EcdsaSignature(BigInteger bigInteger, BigInteger bigInteger2, int n) {
        this.r = new Asn1Integer(bigInteger);
        this.s = new Asn1Integer(bigInteger2);
        // A zero argument means the third value is absent, so encoding then emits only two
        // elements; for example, n = 0 gives the sequence (r, s).
        this.optional = n != 0 ? new Asn1Integer(n) : null;
    }

    private EcdsaSignature(Asn1Sequence asn1Sequence) {
        Enumeration enumeration = asn1Sequence.getElements();
        // Elements are consumed positionally: the first becomes r, the second s, and a third, if
        // any, becomes the optional value.
        this.r = Asn1Integer.of(enumeration.nextElement());
        this.s = Asn1Integer.of(enumeration.nextElement());
        this.optional = enumeration.hasMoreElements() ? (Asn1Integer)enumeration.nextElement() : null;
    }

    public static EcdsaSignature of(Object object) {
        if (object instanceof EcdsaSignature) {
            return (EcdsaSignature)object;
        }
        if (object != null) {
            return new EcdsaSignature(Asn1Sequence.getInstance(object));
        }
        return null;
    }

    public BigInteger getR() {
        return this.r.toBigInteger();
    }

    public BigInteger getS() {
        return this.s.toBigInteger();
    }

    public BigInteger getOptional() {
        if (this.optional == null) {
            return null;
        }
        return this.optional.toBigInteger();
    }

    @Override
    public Asn1Primitive toEncodable() {
        ArrayBuilder arrayBuilder = new ArrayBuilder(3);
        arrayBuilder.add(this.r);
        arrayBuilder.add(this.s);
        // The third element is appended only when present, so decoding and then re-encoding keeps
        // the element count at two or three.
        if (this.getOptional() != null) {
            arrayBuilder.add(this.optional);
        }
        return new DerSequence(arrayBuilder);
    }

    Asn1Integer r;
    Asn1Integer s;
    Asn1Integer optional;
}
