package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    static {
        // A discarding output stream; it is created but not kept.
        new OutputStream() {
            @Override
            public void write(int i) {
            }

            @Override
            public void write(byte[] bytes) {
            }

            @Override
            public void write(byte[] bytes, int offset, int length) {
            }

            @Override
            public String toString() {
                return "ByteStreams.nullOutputStream()";
            }
        };
    }

    // Reads the stream to its end and returns the number of bytes read.
    public static long countBytes(InputStream inputStream) throws IOException {
        byte[] buffer = createBuffer();
        // A long total avoids int overflow on streams beyond about 2 GB.
        long total = 0;
        while (true) {
            // read may return 0 without ending the stream, so only -1 stops the loop and the count
            // keeps growing.
            long read = (long) inputStream.read(buffer);
            if (read == -1) {
                return total;
            }
            total += read;
        }
    }

    static byte[] createBuffer() {
        // Each call allocates a fresh 8192-byte buffer, so concurrent callers never share one.
        return new byte[8192];
    }

    private static int BUFFER_SIZE = 4096;

    /**
     * Transform a stream into byte[]
     * @param in
     * @throws IOException
     */

    public static byte[] toByteArray(InputStream in) throws IOException {
        // The whole stream is buffered in memory, so the input must fit.
        ByteArrayOutputStream out;
        out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    /**
     * Copy bytes from an InputStream to an OutputStream.
     * @param in
     * @param out
     * @throws IOException
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        copy(in, out, BUFFER_SIZE);
    }

    /**
     * Writes the contents of a ByteArrayOutputStream to an OutputStream.
     * @param in
     * @param out
     * @throws IOException
     */
    public static void copy(ByteArrayOutputStream in, OutputStream out) throws IOException {
        in.writeTo(out);
    }

    /**
     * Copies until read returns -1 and leaves both streams open. The size i must be positive: with
     * 0, read returns 0 and the loop never ends.
     */
    public static void copy(InputStream in, OutputStream out, int i) throws IOException {
        byte[] buffer = new byte[i];
        while (true) {
            int i2 = in.read(buffer, 0, i);
            if (i2 >= 0) {
                out.write(buffer, 0, i2);
            } else {
                return;
            }
        }
    }

    /**
     * Read bytes from a stream into b[].
     * @param in
     * @param bArr
     * @throws IOException
     */
    public static int readFully(InputStream in, byte[] bArr) throws IOException {
        return readFully(in, bArr, 0, bArr.length);
    }

    /**
     * Reads up to i3 bytes into b starting at offset i2. It returns fewer only if the stream ends
     * first: with 10 asked and 3 left, it returns 3.
     */
    public static int readFully(InputStream in, byte[] b, int i2, int i3) throws IOException {
        int i = 0;
        while (i < i3) {
            int read = in.read(b, i2 + i, i3 - i);
            if (read < 0) {
                break;
            }
            i += read;
        }
        return i;
    }
}
