/*
 * Checks how StreamSizeEstimator picks a size for each kind of input stream, from a declared hint
 * down to a fallback based on memory.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class StreamSizeEstimatorTest {
    /**
     * Declares 77 bytes through SizedStream while holding none, so the hint alone decides the
     * estimate.
     */
    private static final class HintedStream extends InputStream implements SizedStream {
        @Override
        public int read() {
            return -1;
        }

        @Override
        public int sizeHint() {
            return 77;
        }
    }

    @Test
    public void sizeComesFromTheStreamKind() throws IOException {
        assertEquals(77, StreamSizeEstimator.estimate(new HintedStream()));
        ByteArrayInputStream bytes = new ByteArrayInputStream(new byte[10]);
        bytes.read();
        // One of the ten bytes has been read, so the estimate is the 9 that are left.
        assertEquals(9, StreamSizeEstimator.estimate(bytes));
        File file = File.createTempFile("estimate", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[123]);
        }
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(123, StreamSizeEstimator.estimate(in));
        } finally {
            file.delete();
        }
        long max = Runtime.getRuntime().maxMemory();
        // A stream of no known kind gets the JVM's maximum memory, capped at Integer.MAX_VALUE so
        // that it fits an int.
        assertEquals(max > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) max,
                StreamSizeEstimator.estimate(new java.io.PipedInputStream()));
    }
}
