package app;

/**
 * Holds one encoded value, built from an id, octet data, an encodable or parsed bytes.
 */
public class EncodableHolder
        extends KeyBase
        implements ChoiceType
{
    private EncodedMessage value;

    public EncodableHolder(OctetData encapsulation)
    {
        value = encapsulation;
    }

    public EncodableHolder(ObjectId encodable)
    {
        value = encodable;
    }

    private EncodableHolder(EncodedMessage o)
    {
        value = o;
    }

    public EncodableHolder(Encodable encapsulatedInfo)
    {
        value = null;
        value = encapsulatedInfo.toEncodedMessage();
    }

    /**
     * Null and existing holders are returned as they are. Byte arrays are parsed, and any parse
     * failure is rethrown as IllegalArgumentException carrying the cause's message. Other types
     * are rejected.
     */
    public static EncodableHolder getInstance(Object o)
    {
        if (o == null || o instanceof EncodableHolder)
        {
            return (EncodableHolder)o;
        }
        else if (o instanceof EncodedMessage)
        {
            return new EncodableHolder((EncodedMessage)o);
        }
        else if (o instanceof byte[])
        {
            try
            {
                return new EncodableHolder(EncodedMessage.fromByteArray((byte[])o));
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("unable to parse encoded data: " + e.getMessage());
            }
        }

        throw new IllegalArgumentException("unknown object in getInstance()");
    }

    @Override
    public EncodedMessage toEncodedMessage()
    {
        return value;
    }

    /**
     * Both checks test the stored value's runtime type, so a value parsed from bytes may match
     * either or neither.
     */
    public boolean isObjectId()
    {
        return value instanceof ObjectId;
    }

    public boolean isOctetData()
    {
        return value instanceof OctetData;
    }

    public EncodedMessage getValue()
    {
        return value;
    }
}
