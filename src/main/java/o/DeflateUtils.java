/*
 * Compresses a byte array in memory with raw deflate at level 8, without zlib header or checksum;
 * close finishes the stream so the returned array holds all output.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class DeflateUtils {
    public static byte[] deflate(byte[] input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Deflater def = new Deflater(8, true);
        OutputStream out2 = new DeflaterOutputStream(out, def);
        out2.write(input);
        out2.close();
        return out.toByteArray();
    }
}
