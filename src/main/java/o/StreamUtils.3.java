/*
 * Copies one stream into another through StreamCopier, then closes the input unless told not to,
 * even when copying throws.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    public static void copy(InputStream in, OutputStream out) throws IOException {
        copy(in, out, true);
    }

    public static void copy(InputStream in, OutputStream out, boolean closeInput) throws IOException {
        try {
            StreamCopier.copy(in, out);
        } finally {
            if (closeInput) {
                in.close();
            }
        }
    }
}
