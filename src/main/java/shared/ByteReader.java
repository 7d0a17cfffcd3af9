/*
 * Single-method source that reads into a byte array range and may throw IOException.
 */
package shared;

import java.io.IOException;

public interface ByteReader
{
    int read(final byte[] buffer, final int offset, final int length) throws IOException;
}
