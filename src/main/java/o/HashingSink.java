/*
 * Narrows the DataSink put methods to return HashingSink, so a chain of puts keeps this type and
 * can end in hash(). appendInt and appendLong are the int and long writers that HasherBase calls
 * for putInt and putLong.
 */
package o;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;

/**
 * A sink that ends in a hash of all that was put into it.
 */
public interface HashingSink extends DataSink {
    @Override
    HashingSink putByte(byte b);

    @Override
    HashingSink putBytes(byte[] bytes, int off, int len);

    @Override
    HashingSink putBuffer(ByteBuffer buffer);

    @Override
    HashingSink putChar(char c);

    HashingSink appendInt(int i);

    HashingSink appendLong(long j);

    HashCode hash();
}
