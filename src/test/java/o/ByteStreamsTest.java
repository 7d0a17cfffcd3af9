package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The byte writers and buffers: ByteWriter, BufferingOutputStream, BufferOutputStream, ByteBufferUtils, ByteGrid. */
public class ByteStreamsTest {

    /** Hands out arrays of the asked size and records what comes back. */
    private static final class RecordingPool implements BufferPool {
        final List<Object> returned = new ArrayList<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T> T get(int size, Class<T> arrayClass) {
            return (T) new byte[size];
        }

        @Override
        public <T> void put(T array) {
            returned.add(array);
        }
    }

    @Test
    public void byteWriterWritesBigEndianAndModifiedUtf8LikeDataOutput() throws Exception {
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(expected);
        data.writeByte(7);
        data.writeShort(0x1234);
        data.writeInt(0xCAFEBABE);
        data.writeLong(0x0102030405060708L);
        data.writeUTF("plain");
        data.writeUTF("a\u00e9\u20ac\u0000z");

        // A small start size makes every write grow the buffer.
        ByteWriter writer = new ByteWriter(1).writeByte(7).writeShort(0x1234).writeInt(0xCAFEBABE)
                .writeLong(0x0102030405060708L).writeUtf8("plain").writeUtf8("a\u00e9\u20ac\u0000z");
        assertArrayEquals(expected.toByteArray(), Arrays.copyOf(writer.buffer, writer.position));

        char[] tooLong = new char[65536];
        assertThrows(IllegalArgumentException.class, () -> new ByteWriter().writeUtf8(new String(tooLong)));
    }

    @Test
    public void bufferingStreamBuffersSmallWritesAndPassesLargeOnesStraightThrough() throws Exception {
        RecordingPool pool = new RecordingPool();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferingOutputStream stream = new BufferingOutputStream(out, pool, 4);
        stream.write(1);
        stream.write(new byte[] {2, 3});
        assertEquals(0, out.size());
        stream.write(new byte[] {4, 5, 6});
        // The buffer fills at 4 bytes and is flushed; the rest waits.
        assertArrayEquals(new byte[] {1, 2, 3, 4}, out.toByteArray());
        stream.flush();
        stream.write(new byte[] {7, 8, 9, 10, 11});
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, out.toByteArray());

        stream.close();
        stream.close();
        assertEquals(1, pool.returned.size());
        assertThrows(NullPointerException.class, () -> stream.write(1));
    }

    @Test
    public void bufferOutputStreamCollectsEveryWrite() throws Exception {
        BufferOutputStream stream = new BufferOutputStream();
        stream.write(1);
        stream.write(new byte[40], 0, 40);
        stream.write(new byte[] {9, 8, 7}, 1, 2);
        byte[] bytes = stream.buffer().toByteArray();
        assertEquals(43, bytes.length);
        assertEquals(1, bytes[0]);
        assertEquals(7, bytes[42]);
    }

    @Test
    public void byteBufferUtilsSharesOnlyAnExactBackingArray() {
        byte[] backing = {1, 2, 3};
        assertSame(backing, ByteBufferUtils.toByteArray(ByteBuffer.wrap(backing)));
        ByteBuffer partial = ByteBuffer.wrap(backing, 1, 2);
        assertArrayEquals(new byte[] {2, 3}, ByteBufferUtils.toByteArray(partial));
        assertEquals(1, partial.position());
        ByteBuffer direct = ByteBufferUtils.allocate(2, true);
        direct.put((byte) 5).put((byte) 6).flip();
        assertArrayEquals(new byte[] {5, 6}, ByteBufferUtils.toByteArray(direct));
        assertEquals(0, ByteBufferUtils.copyToArray(null).length);
    }

    @Test
    public void byteGridIndexesRowFirstAndPrintsTwoCharactersACell() {
        ByteGrid grid = new ByteGrid(3, 2);
        grid.set(2, 1, 257);
        grid.setFlag(0, 0, true);
        grid.set(1, 0, 5);
        assertEquals(1, grid.getCells()[1][2]);
        assertEquals(" 1   0\n 0 0 1\n", grid.toString());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> grid.get(0, 2));
        grid.fill((byte) 0);
        assertEquals(" 0 0 0\n 0 0 0\n", grid.toString());
    }

    /** Records the words and the length that BlockDigest hands on. */
    private static final class WordDigest extends BlockDigest {
        final List<String> words = new ArrayList<>();
        long length = -1;

        @Override
        protected void padAndProcess() {
        }

        @Override
        protected void processLength(long bitLength) {
            length = bitLength;
        }

        @Override
        protected void processBlock(byte[] in, int inOff) {
            words.add(Arrays.toString(Arrays.copyOfRange(in, inOff, inOff + 4)));
        }
    }

    @Test
    public void blockDigestHandsOnWholeWordsThenPadsAndCountsBits() {
        WordDigest digest = new WordDigest();
        digest.$values((byte) 1);
        digest.values(new byte[] {2, 3, 4, 5, 6, 7, 8, 9, 10}, 0, 9);
        assertEquals(Arrays.asList("[1, 2, 3, 4]", "[5, 6, 7, 8]"), digest.words);
        digest.finish();
        assertEquals(80, digest.length);
        assertEquals("[9, 10, -128, 0]", digest.words.get(2));
        digest.values();
        digest.values(new byte[] {1}, 0, -3);
        digest.finish();
        assertEquals(0, digest.length);
        assertEquals(64, digest.$values());
    }
}
