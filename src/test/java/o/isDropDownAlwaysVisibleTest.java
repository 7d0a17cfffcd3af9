/*
 * Loads isDropDownAlwaysVisible from an ExoPlayer ByteArrayDataSource and captures what it passes
 * to writeBuffer. A full load must pass a buffer holding every source byte along with the total
 * count, and bytesLoaded() must report that same count. A chunk cancelled before load must never
 * call writeBuffer. Robolectric supplies Uri.parse.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class isDropDownAlwaysVisibleTest {
    static final class KeptChunk extends isDropDownAlwaysVisible {
        byte[] written;
        int length;

        KeptChunk(byte[] source) {
            super(new ByteArrayDataSource(source), new DataSpec(Uri.parse("test://chunk")), 0,
                    new Format.Builder().build(), 0, null, null);
        }

        @Override
        protected void writeBuffer(byte[] buffer, int totalBytes) {
            written = buffer;
            length = totalBytes;
        }
    }

    @Test
    public void loadReadsTheWholeSourceInSteps() throws Exception {
        byte[] source = new byte[20000];
        // Only the last byte is nonzero, so finding it in the buffer shows that the read reached
        // the end of the source.
        source[19999] = 42;
        KeptChunk chunk = new KeptChunk(source);
        chunk.load();
        assertEquals(20000, chunk.length);
        assertEquals(42, chunk.written[19999]);
        assertEquals(20000, chunk.bytesLoaded());
    }

    @Test
    public void aCancelledLoadHandsNothingOn() throws Exception {
        KeptChunk chunk = new KeptChunk(new byte[10]);
        chunk.cancelLoad();
        chunk.load();
        assertNull(chunk.written);
    }
}
