/*
 * Adapts a DataOutput into an OutputStream, forwarding each write to the wrapped target unchanged.
 */
package o;

import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;

public class DataOutputAdapter extends OutputStream {
    protected final DataOutput out;

    public DataOutputAdapter(DataOutput v) {
        super();
        out = v;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        // The whole-array form passes the full range explicitly; a null array throws
        // NullPointerException at b.length.
        out.write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int offset, int length) throws IOException {
        out.write(b, offset, length);
    }
}
