/*
 * Every put returns a sink so calls can be chained; putBytes takes len bytes starting at off.
 */
package o;

import java.nio.ByteBuffer;

/**
 * Takes primitive values and bytes, for a hasher to consume.
 */
public interface DataSink {
    DataSink putByte(byte b);

    DataSink putBytes(byte[] bytes, int off, int len);

    DataSink putBuffer(ByteBuffer buffer);

    DataSink putChar(char c);

    DataSink putInt(int i);

    DataSink putLong(long j);
}
