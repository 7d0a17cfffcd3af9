/*
 * Checks that DeflateUtils.deflate produces raw deflate data, with no zlib header or trailer. An
 * Inflater created with nowrap set to true restores exactly the input bytes.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import java.util.zip.Inflater;
import org.junit.Test;

public class DeflateUtilsTest {

    @Test
    public void outputIsARawDeflateStream() throws Exception {
        byte[] input = "hello hello hello hello".getBytes("UTF-8");
        byte[] packed = DeflateUtils.deflate(input);
        Inflater inflater = new Inflater(true);
        inflater.setInput(packed);
        byte[] out = new byte[input.length];
        inflater.inflate(out);
        assertArrayEquals(input, out);
    }
}
