/*
 * The base class for streams that read a bounded part of a source stream. It keeps the source and
 * the part's size and leaves all reading to subclasses.
 */
package o;

import java.io.InputStream;

/**
 * An input stream that reads a delimited part of another stream (ZeroTerminatedInputStream is
 * one). When a part ends, the stream it reads from is told, so that an enclosing zero-terminated
 * part starts looking for its own end marker again.
 */
abstract class DelimitedInputStream extends InputStream {
    protected final InputStream source;
    private final int size;

    DelimitedInputStream(InputStream source, int size) {
        this.source = source;
        this.size = size;
    }

    int getSize() {
        return size;
    }

    protected void setEndReached(boolean reached) {
        // When the source is any other kind of stream, this call has no effect.
        if (source instanceof ZeroTerminatedInputStream) {
            ((ZeroTerminatedInputStream) source).setEnabled(reached);
        }
    }
}
