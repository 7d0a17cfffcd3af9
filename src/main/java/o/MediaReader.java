/*
 * Contract for a media reader: it is given an output in init, checks input with canRead, reads
 * into a position holder, seeks and is released.
 */
package o;

import java.io.IOException;

public interface MediaReader {

    void init(ReaderOutput depositPreAuthResponse);

    boolean canRead(ReaderInput headersDecoder) throws IOException;

    int read(ReaderInput headersDecoder, ReadPosition sink) throws IOException;

    void seek(long position, long time);

    void release();
}
