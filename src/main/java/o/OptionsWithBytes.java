/*
 * ASN.1 object that holds a MessageSequence and an octet-string payload, encoded as a two-element
 * DER sequence. wrap parses it from a sequence, and toASN1Primitive writes it back in the same
 * order.
 */
package o;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public class OptionsWithBytes extends ASN1Object
{
    private MessageSequence   options;
    private ASN1OctetString     payload;

    public static OptionsWithBytes wrap(
            Object         obj)
    {
        // Returns an existing instance unchanged, parses anything else through
        // ASN1Sequence.getInstance, and maps null to null.
        if (obj instanceof OptionsWithBytes)
        {
            return (OptionsWithBytes)obj;
        }
        else if (obj != null)
        {
            return new OptionsWithBytes(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    private OptionsWithBytes(
        ASN1Sequence  seq)
    {
        // Reads only the first two elements, options and then payload. A sequence with fewer
        // throws NoSuchElementException from the enumeration, and any extra elements are ignored.
        Enumeration e = seq.getObjects();

        options = MessageSequence.from(e.nextElement());
        payload = ASN1OctetString.getInstance(e.nextElement());
    }

    public OptionsWithBytes(
        MessageSequence      options,
        byte[]                    value)
    {
        this.options = options;
        // Wraps the bytes in a DER octet string; getBytes later returns its octets.
        this.payload = new DEROctetString(value);
    }

    public MessageSequence getOptions()
    {
        return options;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector    v = new ASN1EncodableVector(2);

        v.add(options);
        v.add(payload);

        return new DERSequence(v);
    }

    public byte[] getBytes()
    {
        return payload.getOctets();
    }
}
