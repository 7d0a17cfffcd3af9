package o;

import java.util.Enumeration;

/**
 * Pairs an options object with a byte payload and encodes the two as a two-element sequence.
 */
public class OptionsWithBytes extends EncodableObject
{
    private OptionsObject   options;
    private OctetString     payload;

    /**
     * Returns the same instance if it is already this type, parses any other non-null value as a
     * sequence, and maps null to null.
     */
    public static OptionsWithBytes wrap(
            Object         obj)
    {
        if (obj instanceof OptionsWithBytes)
        {
            return (OptionsWithBytes)obj;
        }
        else if (obj != null)
        {
            return new OptionsWithBytes(ObjectSequence.getInstance(obj));
        }

        return null;
    }

    private OptionsWithBytes(
        ObjectSequence  seq)
    {
        // Reads the options first and then the payload, the same order toPrimitive writes them in.
        Enumeration e = seq.getObjects();

        options = OptionsObject.getInstance(e.nextElement());
        payload = OctetString.getInstance(e.nextElement());
    }

    public OptionsWithBytes(
        OptionsObject      options,
        byte[]                    value)
    {
        this.options = options;
        this.payload = new ByteArrayOctetString(value);
    }

    public OptionsObject getOptions()
    {
        return options;
    }

    /**
     * The element order must stay the same as the order the sequence constructor reads.
     */
    @Override
    public PrimitiveObject toPrimitive()
    {
        EncodableVector    v = new EncodableVector(2);

        v.add(options);
        v.add(payload);

        return new SequencePrimitive(v);
    }

    public byte[] getBytes()
    {
        return payload.getOctets();
    }
}
