/*
 * Drains an InputStream into a byte array, copying 4096-byte chunks into a growing buffer until
 * read returns -1.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public final class InputStreams {
    private InputStreams() {
    }

    /**
     * Reads the stream to its end; the stream is left open.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            // Only the n bytes just read are copied, since a read may fill part of the buffer.
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
