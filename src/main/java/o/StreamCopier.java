/*
 * Copies bytes from the input's current position to its end through an 8 KiB buffer and returns
 * how many bytes were copied.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies what is left of an input stream to an output stream; neither stream is closed.
 */
public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        // Loops until read returns -1; for example, 20,000 bytes might move as 8192, 8192 and
        // 3616, returning 20000.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        return total;
    }
}
