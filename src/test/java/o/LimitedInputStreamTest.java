/*
 * Shows that a mark on LimitedInputStream caps what can be read or skipped at the mark's read
 * limit, and that reset lifts the cap again.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class LimitedInputStreamTest {

    @Test
    public void aMarkCapsReadsAndSkipsUntilReset() throws Exception {
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5, 6}));
        in.mark(3);
        assertEquals(3, in.available());
        byte[] buffer = new byte[6];
        assertEquals(2, in.read(buffer, 0, 2));
        // With the cap at 3 and 2 bytes already read, only 1 of the 5 requested bytes can be
        // skipped.
        assertEquals(1, in.skip(5));
        assertEquals(-1, in.read());
        assertEquals(0, in.skip(1));

        in.reset();
        assertEquals(6, in.read(buffer, 0, 6));
        assertEquals(6, buffer[5]);
    }
}
