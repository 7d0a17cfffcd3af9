package o;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;

/**
 * A two-element sequence holding a seed and a counter.
 */
public class SeedSequence extends ASN1Object {
    private ASN1BitString seed;
    private ASN1Integer counter;

    /**
     * Gets counter value.
     *
     * @return the counter value as big integer
     */
    public BigInteger getCounterValue() {
        return counter.getValue();
    }

    /**
     * Gets seed.
     *
     * @return the seed as byte array
     */
    public byte[] getSeed(){
        return seed.getBytes();
    }

    private SeedSequence(ASN1Sequence sequence)  {
        // Exactly two elements are accepted: index 0 is the seed and index 1 is the counter. This
        // order must match the order written in toASN1Primitive.
        if (sequence.size() != 2)
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
         seed = ASN1BitString.getInstance(sequence.getObjectAt(0));
         counter = ASN1Integer.getInstance((Object) sequence.getObjectAt(1));
    }

    /**
     * Instantiates a new seed sequence.
     *
     * @param seed the seed
     * @param counter the counter
     */
    public SeedSequence(byte[] seed, int counter) {
        if (seed == null)
            throw new IllegalArgumentException("'seed' cannot be null");
        this.seed = new DERBitString(seed);
        this.counter = new ASN1Integer(counter);
    }

    /**
     * Encodes the seed and the counter as a sequence.
     *
     * @return the encoded sequence
     */
    @Override
    public ASN1Primitive toASN1Primitive() {
        // Capacity 2 matches the fixed seed-then-counter layout. Swapping the two adds breaks
        // decoding in the private constructor.
        final ASN1EncodableVector seedSequence = new ASN1EncodableVector(2);
        seedSequence.add(seed);
        seedSequence.add(counter);
        return new DERSequence(seedSequence);
    }

    /**
     * Returns a SeedSequence as it is, decodes any other non-null object, and returns null for
     * null. Decoding throws when the element count is not two.
     */
    public static SeedSequence fromObject(Object obj) {
        if (obj instanceof SeedSequence) {
            return (SeedSequence) obj;
        }
        if (obj != null) {
            return new SeedSequence(ASN1Sequence.getInstance(obj));
        }
        return null;
    }
}
