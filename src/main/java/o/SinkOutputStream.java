/*
 * Adapts a ByteSink to OutputStream by forwarding single bytes and array slices directly to the
 * sink.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public class SinkOutputStream extends OutputStream {
    protected ByteSink sink;

    public SinkOutputStream(ByteSink charbuffer) {
        sink = charbuffer;
    }

    @Override
    public void write(int i) throws IOException {
        // The cast keeps only the low eight bits, as OutputStream.write(int) requires.
        sink.writeByte((byte) i);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        sink.writeBytes(bytes, offset, length);
    }
}
