package app;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * Pairs a field type identifier with its encoded parameters.
 */
public class ModularPair
        extends ASN1Object
        implements X9ObjectIdentifiers
{
    private ASN1ObjectIdentifier fieldType;
    private ASN1Primitive parameters;

    /**
     * Return a ModularPair object from the given object.
     * <p>
     * Accepted inputs:
     * <ul>
     * <li> {@link ModularPair} object</li>
     * <li> any other non-null object, read as an {@link ASN1Sequence}</li>
     * </ul>
     *
     * @param obj the object we want converted.
     * @return the converted object, or null if {@code obj} is null.
     */
    public static ModularPair getInstance(Object obj)
    {
        if (obj instanceof ModularPair)
        {
            return (ModularPair)obj;
        }
        else if (obj != null)
        {
            return new ModularPair(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Shorthand for the trinomial form, with j and m zero.
     */
    public ModularPair(
            int p,
            int q)
    {
        this(p, q, 0, 0);
    }

    /**
     * j == 0 selects the trinomial basis and requires m == 0. Otherwise q < j < m must hold, and
     * the pentanomial basis is used.
     */
    public ModularPair(
            int p,
            int q,
            int j,
            int m)
    {
        fieldType = characteristic_two_field;

        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(new ASN1Integer(p));

        if (j == 0)
        {
            if (m != 0)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(tpBasis);

            // Parameters become [p, tpBasis, q]; (233, 74) gives [233, basis, 74].
            v.add(new ASN1Integer(q));
        }
        else
        {
            if (j <= q || m <= j)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(ppBasis);

            ASN1EncodableVector v1 = new ASN1EncodableVector(3);
            v1.add(new ASN1Integer(q));
            v1.add(new ASN1Integer(j));
            v1.add(new ASN1Integer(m));

            // Parameters become [p, ppBasis, [q, j, m]]; (163, 3, 6, 7) nests [3, 6, 7].
            v.add(new DERSequence(v1));
        }

        parameters = new DERSequence(v);
    }

    /**
     * Creates an instance with a single integer parameter.
     *
     * @param n the integer parameter.
     */
    public ModularPair(
            BigInteger n)
    {
        fieldType = prime_field;
        parameters = new ASN1Integer(n);
    }

    /**
     * Reads the field type from element 0 and the parameters from element 1, the order
     * toASN1Primitive writes them.
     */
    private ModularPair(
            ASN1Sequence seq)
    {
        fieldType = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        parameters = seq.getObjectAt(1).toASN1Primitive();
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(fieldType);
        v.add(parameters);

        return new DERSequence(v);
    }

    public ASN1Primitive getParameters()
    {
        return parameters;
    }

    public ASN1ObjectIdentifier getFieldType()
    {
        return fieldType;
    }
}
