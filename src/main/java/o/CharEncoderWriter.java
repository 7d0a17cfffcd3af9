/*
 * Extends ByteSource with an update call that takes a buffer, offset and length.
 */
package o;

public interface CharEncoderWriter extends ByteSource {
   int update(byte[] output, int offset, int length);
}
