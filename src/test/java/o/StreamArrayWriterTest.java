/*
 * Checks that StreamArrayWriter puts each value into its canonical form before encoding it, while
 * a plain EncodingOutputStream writes values as given. ByteSet is a DER SET OF with tag 0x31, and
 * its canonical form sorts its members.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class StreamArrayWriterTest {

    /** A SET OF single-byte members; its canonical form has the members in order. */
    private static final class ByteSet extends EncodedValue {
        private final byte[] members;

        ByteSet(byte... members) {
            this.members = members;
        }

        @Override
        EncodedValue toCanonical() {
            byte[] sorted = members.clone();
            Arrays.sort(sorted);
            return new ByteSet(sorted);
        }

        @Override
        void encode(EncodingOutputStream out, boolean withTag) throws IOException {
            out.writeEncoded(withTag, 0x31, members);
        }
    }

    @Test
    public void writesEachValueInItsCanonicalForm() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StreamArrayWriter writer = new StreamArrayWriter(bytes);

        writer.writeObject(new ByteSet((byte) 3, (byte) 1, (byte) 2));
        writer.writeElements(new EncodableElement[] {new ByteSet((byte) 9, (byte) 8)});
        writer.writeValue(new ByteSet((byte) 5, (byte) 4), false);

        // Traced: 3,1,2 becomes 0x31 3 1 2 3, the array element 9,8 becomes 0x31 2 8 9, and
        // writing without the tag leaves only the length 2 followed by 4 5.
        assertArrayEquals(new byte[] {0x31, 3, 1, 2, 3, 0x31, 2, 8, 9, 2, 4, 5}, bytes.toByteArray());
    }

    @Test
    public void aPlainStreamKeepsTheOrderAndLongContentsGetALongLength() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] members = new byte[200];
        members[0] = 7;

        new EncodingOutputStream(bytes).writeValues(new EncodedValue[] {new ByteSet(members)});

        byte[] written = bytes.toByteArray();
        // 200 is above 127, so the length takes the long form: 0x81 followed by one length byte.
        assertArrayEquals(new byte[] {0x31, (byte) 0x81, (byte) 200, 7}, Arrays.copyOf(written, 4));
        // The contents start at offset 3 and keep 7 first, so nothing was sorted.
        assertArrayEquals(members, Arrays.copyOfRange(written, 3, written.length));
    }
}
