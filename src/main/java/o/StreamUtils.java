package o;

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
}
