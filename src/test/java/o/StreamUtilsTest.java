/*
 * Checks the StreamUtils helpers against a stream that returns at most two bytes per read, so each
 * helper must keep reading until the end.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class StreamUtilsTest {
    /** Hands out at most two bytes a read, as a slow socket would. */
    private static InputStream trickle(byte[] data) {
        return new ByteArrayInputStream(data) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 2));
            }
        };
    }

    @Test
    public void readsWholeStreamsThroughShortReads() throws IOException {
        byte[] data = new byte[10000];
        for (int i = 0; i < data.length; i++) {
            // The cast wraps every 256 values, so a chunk copied to the wrong offset would change
            // the array.
            data[i] = (byte) i;
        }
        assertArrayEquals(data, StreamUtils.toByteArray(trickle(data)));
        assertEquals(10000L, StreamUtils.countBytes(trickle(data)));
        byte[] five = new byte[5];
        assertEquals(5, StreamUtils.readFully(trickle(data), five));
        // Only 3 bytes exist though 8 are asked for at offset 2, so readFully returns the count
        // read before the end.
        assertEquals(3, StreamUtils.readFully(trickle(new byte[]{1, 2, 3}), new byte[10], 2, 8));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamUtils.copy(new ByteArrayInputStream(data), out, 7);
        assertArrayEquals(data, out.toByteArray());
    }
}
