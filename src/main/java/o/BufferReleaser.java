/*
 * Declares one method that takes a ByteBuffer and is named for freeing direct buffers.
 */
package o;

import java.nio.ByteBuffer;

public interface BufferReleaser {
    void freeDirectBuffer(ByteBuffer byteBuffer);
}
