/*
 * Checks that copyTo copies exactly the bytes written into the stream, so the output holds the
 * three bytes of "abc" and nothing more.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class ExposedByteArrayOutputStreamTest {

    @Test
    public void copyToWritesOnlyTheWrittenBytes() throws Exception {
        ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream();
        stream.write("abc".getBytes("UTF-8"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        stream.copyTo(out);
        assertEquals("abc", out.toString("UTF-8"));
    }
}
