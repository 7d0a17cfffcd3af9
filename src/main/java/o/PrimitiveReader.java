/*
 * Reads single boolean and byte values, and either read may throw IOException.
 */
package o;

import java.io.IOException;

public interface PrimitiveReader {
    boolean readBoolean() throws IOException;
    
    byte readByte() throws IOException;
}
