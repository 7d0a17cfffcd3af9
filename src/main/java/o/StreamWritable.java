/*
 * Declares an object that writes itself to an output stream and may throw IOException.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWritable {

    public abstract void write(OutputStream outputStream)
            throws IOException;
}
