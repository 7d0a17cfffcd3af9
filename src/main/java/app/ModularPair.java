package app;

import java.math.BigInteger;

/**
 * Pairs a field type identifier with its encoded parameters.
 */
public class ModularPair
        extends KeyBase
        implements FieldIdentifiers
{
    private ObjectId fieldType;
    private EncodedMessage parameters;

    /**
     * Return a ModularPair object from the given object.
     * <p>
     * Accepted inputs:
     * <ul>
     * <li> {@link ModularPair} object</li>
     * <li> any other non-null object, read as an {@link EncodedSequence}</li>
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
            return new ModularPair(EncodedSequence.getInstance(obj));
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
        fieldType = CHARACTERISTIC_TWO_FIELD;

        EncodableVector v = new EncodableVector(3);
        v.add(new IntegerValue(p));

        if (j == 0)
        {
            if (m != 0)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(TRINOMIAL_BASIS);

            // Parameters become [p, TRINOMIAL_BASIS, q]; (233, 74) gives [233, basis, 74].
            v.add(new IntegerValue(q));
        }
        else
        {
            if (j <= q || m <= j)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(PENTANOMIAL_BASIS);

            EncodableVector v1 = new EncodableVector(3);
            v1.add(new IntegerValue(q));
            v1.add(new IntegerValue(j));
            v1.add(new IntegerValue(m));

            // Parameters become [p, PENTANOMIAL_BASIS, [q, j, m]]; (163, 3, 6, 7) nests [3, 6, 7].
            v.add(new SequenceMessage(v1));
        }

        parameters = new SequenceMessage(v);
    }

    /**
     * Creates an instance with a single integer parameter.
     *
     * @param n the integer parameter.
     */
    public ModularPair(
            BigInteger n)
    {
        fieldType = PRIME_FIELD;
        parameters = new IntegerValue(n);
    }

    /**
     * Reads the field type from element 0 and the parameters from element 1, the order
     * toEncodedMessage writes them.
     */
    private ModularPair(
            EncodedSequence seq)
    {
        fieldType = ObjectId.getInstance(seq.getObjectAt(0));
        parameters = seq.getObjectAt(1).toEncodedMessage();
    }

    @Override
    public EncodedMessage toEncodedMessage()
    {
        EncodableVector v = new EncodableVector(2);

        v.add(fieldType);
        v.add(parameters);

        return new SequenceMessage(v);
    }

    public EncodedMessage getParameters()
    {
        return parameters;
    }

    public ObjectId getFieldType()
    {
        return fieldType;
    }
}
