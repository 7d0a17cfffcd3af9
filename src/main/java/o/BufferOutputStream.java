/*
 * OutputStream that appends every written byte to its own GrowableByteBuffer, which callers read
 * back through buffer().
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public class BufferOutputStream extends OutputStream {
    private GrowableByteBuffer buffer = new GrowableByteBuffer();

    public GrowableByteBuffer buffer() {
        return this.buffer;
    }

    @Override
    public void write(int data) throws IOException {
        // The cast keeps only the low eight bits of data.
        this.buffer.append(new byte[]{(byte) data}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.buffer.append(b, off, len);
    }
}
