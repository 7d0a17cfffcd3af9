/*
 * Gives package code the stream's internal buffer, passing only its first count bytes to a
 * ByteSink or copying them to another stream.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    void writeTo(ByteSink byteSink) {
        byteSink.write(this.buf, 0, this.count);
    }

    void copyTo(OutputStream outputStream) throws IOException {
        StreamCopier.copy(new ByteArrayInputStream(this.buf, 0, this.count), outputStream);
    }
}
