/*
 * Holds one ASN.1 primitive as a CHOICE value and returns it unchanged as its own encoding.
 * getInstance turns null, an existing holder, a primitive or DER-encoded bytes into a holder.
 * isObjectId and isOctetData let callers tell whether an object identifier or an octet string is
 * held.
 */
package app;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;

public class EncodableHolder
        extends ASN1Object
        implements ASN1Choice
{
    private ASN1Primitive value;

    public EncodableHolder(ASN1OctetString encapsulation)
    {
        value = encapsulation;
    }

    public EncodableHolder(ASN1ObjectIdentifier encodable)
    {
        value = encodable;
    }

    private EncodableHolder(ASN1Primitive o)
    {
        value = o;
    }

    public EncodableHolder(ASN1Encodable encapsulatedInfo)
    {
        value = null;
        value = encapsulatedInfo.toASN1Primitive();
    }

    public static EncodableHolder getInstance(Object o)
    {
        // A null input passes through the cast and comes back as null, and an existing holder is
        // returned as it is.
        if (o == null || o instanceof EncodableHolder)
        {
            return (EncodableHolder)o;
        }
        else if (o instanceof ASN1Primitive)
        {
            // This private constructor takes any primitive, so for such holders isObjectId and
            // isOctetData can both be false.
            return new EncodableHolder((ASN1Primitive)o);
        }
        else if (o instanceof byte[])
        {
            try
            {
                // Any failure while parsing the bytes is rethrown as IllegalArgumentException
                // carrying the parser's message.
                return new EncodableHolder(ASN1Primitive.fromByteArray((byte[])o));
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("unable to parse encoded data: " + e.getMessage());
            }
        }

        throw new IllegalArgumentException("unknown object in getInstance()");
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return value;
    }

    public boolean isObjectId()
    {
        return value instanceof ASN1ObjectIdentifier;
    }

    public boolean isOctetData()
    {
        return value instanceof ASN1OctetString;
    }

    public ASN1Primitive getValue()
    {
        return value;
    }
}
