/*
 * Gives a stream to write into and its bytes as an array.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public interface OutputBuffer
{
    OutputStream openOutputStream() throws IOException;
    
    byte[] toByteArray() throws IOException;
}
