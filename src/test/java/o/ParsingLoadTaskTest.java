/*
 * Tests a load task that reads a whole data source through a parser, stores the parsed result and
 * counts the bytes read. The parser here copies the stream byte by byte and returns the URI and
 * the text joined by "=", so the expected result is easy to trace.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ByteArrayDataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsingLoadTaskTest {
    /**
     * Reads until the stream returns -1, so the whole source must be consumed for the result to be
     * complete.
     */
    private static final ParsingLoadTask.Parser<String> TEXT = (uri, in) -> {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        return uri + "=" + out.toString("UTF-8");
    };

    @Test
    public void loadParsesTheWholeSourceAndCountsItsBytes() throws IOException {
        Uri uri = Uri.parse("test://manifest");
        ParsingLoadTask<String> task = new ParsingLoadTask<>(
                new ByteArrayDataSource("abc".getBytes(StandardCharsets.UTF_8)), uri, 4, TEXT);
        // No result exists before load() runs.
        assertNull(task.getResult());
        task.load();
        assertEquals("test://manifest=abc", task.getResult());
        // "abc" is three UTF-8 bytes.
        assertEquals(3, task.getBytesLoaded());
        assertEquals(uri, task.getUri());
    }

    @Test
    public void aFailedParseLeavesNoResult() {
        ParsingLoadTask<String> task = new ParsingLoadTask<>(new ByteArrayDataSource(new byte[]{1}),
                Uri.parse("test://x"), 4, (uri, in) -> {
                    throw new IOException("bad");
                });
        try {
            task.load();
            fail();
        } catch (IOException expected) {
            assertEquals("bad", expected.getMessage());
        }
        // The parser threw before returning, so no result was stored.
        assertNull(task.getResult());
    }
}
