/*
 * Holds a FieldParams with two byte arrays and converts between them and a binary form. parse
 * wraps a byte array in a DataInputStream and reads any other InputStream fully into a byte array
 * first, so both paths end in the DataInputStream branch. That branch reads an int id, then
 * getFieldSize bytes, then getPolynomial times getFieldSize bytes. getEncoded writes the id and
 * the two arrays in that same order. equals and hashCode compare the params and the array
 * contents.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class ParsedKey
        implements
        EncodedForm
{
    private final FieldParams params;
    private final byte[] first;
    private final byte[] second;


    public ParsedKey(FieldParams params, byte[] first, byte[] second)
    {
        this.params = params;
        this.first = first;
        this.second = second;
    }

    public static ParsedKey parse(Object arg)
            throws IOException
    {
        // An existing instance is returned as is.
        if (arg instanceof ParsedKey)
        {
            return (ParsedKey)arg;
        } else if (arg instanceof DataInputStream)
        {
            DataInputStream stream = (DataInputStream)arg;
            // An id other than 1 to 4 makes fromId return null, so the next line throws
            // NullPointerException.
            FieldParams params = FieldParams.fromId(stream.readInt());

            byte[] dbl = new byte[params.getFieldSize()];
            stream.readFully(dbl);

            // For ID_1 this is 265 * 32 = 8480 bytes, after 32 bytes for the first array.
            // readFully throws EOFException if the stream ends early.
            byte[] sbl = new byte[params.getPolynomial() * params.getFieldSize()];
            stream.readFully(sbl);

            return new ParsedKey(params, dbl, sbl);
        } else if (arg instanceof byte[])
        {
            InputStream dStream = null;
            try
            {
                dStream = new DataInputStream(new ByteArrayInputStream((byte[])arg));
                return parse(dStream);
            } finally
            {
                // The finally block closes the wrapper stream whether parsing succeeds or throws.
                if (dStream != null)
                    dStream.close();
            }
        } else if (arg instanceof InputStream)
        {
            return parse(InputStreams.readAll((InputStream)arg));
        } else
        {
            throw new IllegalArgumentException("cannot parse " + arg);
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ParsedKey key = (ParsedKey)o;

        if (params != null ? !params.equals(key.params) : key.params != null) return false;
        if (!Arrays.equals(first, key.first)) return false;
        return Arrays.equals(second, key.second);

    }

    @Override
    public byte[] getEncoded()
            throws IOException
    {
        // The output mirrors the DataInputStream branch of parse: the int id, then the first
        // array, then the second.
        return ByteComposer.create()
                .appendInt(params.getId())
                .appendBytes(first)
                .appendBytes(second)
                .build();
    }

    @Override
    public int hashCode()
    {
        int result = params != null ? params.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(first);
        result = 31 * result + Arrays.hashCode(second);
        return result;
    }
}
