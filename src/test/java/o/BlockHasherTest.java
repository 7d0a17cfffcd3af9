/*
 * Drives BlockHasher with a recording subclass to show how input reaches processBlock. Values are
 * written low byte first and gathered into 4-byte chunks before hash. The 4 int bytes, 1 byte and
 * 9 array bytes make 14, which are padded to 16 and handed on as 4 blocks. digest then returns
 * exactly the bytes seen.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.common.hash.HashCode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;

public class BlockHasherTest {

    /** Records each chunk it is handed; the remainder comes zero-padded to a whole chunk. */
    private static final class Recorder extends BlockHasher {
        final ByteArrayOutputStream seen = new ByteArrayOutputStream();
        int blocks;

        Recorder() {
            // 4 matches the four bytes processBlock takes from each buffer.
            super(4, 8);
        }

        @Override
        protected void processBlock(ByteBuffer buffer) {
            blocks++;
            for (int i = 0; i < 4; i++) {
                seen.write(buffer.get());
            }
        }

        @Override
        protected HashCode digest() {
            return HashCode.fromBytes(seen.toByteArray());
        }
    }

    @Test
    public void valuesAreHashedLittleEndianInWholeZeroPaddedChunks() {
        Recorder hasher = new Recorder();
        // 0x04030201 comes out as 01 02 03 04, its low byte first.
        hasher.putInt(0x04030201);
        hasher.putByte((byte) 5);
        hasher.putBytes(new byte[] {6, 7, 8, 9, 10, 11, 12, 13, 14}, 0, 9);
        HashCode code = hasher.hash();
        assertEquals("0102030405060708090a0b0c0d0e0000", code.toString());
        assertEquals(4, hasher.blocks);
    }
}
