/*
 * Renders QR codes through QrCodeWriter.encode and probes single pixels of the returned BitGrid.
 * The requested width and height set the grid size. The code is scaled by a whole factor and
 * centred with a quiet zone. Hints given as strings change the margin and the error correction
 * level. Empty contents, formats other than QR_CODE and negative sizes are rejected with
 * IllegalArgumentException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class QrCodeWriterTest {

    @Test
    public void rendersTheCodeCentredWithAQuietZone() throws Exception {
        BitGrid grid = new QrCodeWriter().encode("https://example.org/invite/42", BarcodeFormat.QR_CODE, 200, 200, null);
        assertEquals(200, grid.getWidth());
        assertEquals(200, grid.getHeight());
        // Version 2 at level L is 25 modules; with a 4-module margin 33 fit 6 times into 200, so
        // the code is 150 px wide and starts at (200 - 150) / 2 = 25.
        assertFalse(grid.get(24, 24));
        // The top left finder pattern is dark at its corner and light in its inner ring.
        assertTrue(grid.get(25, 25));
        // At six pixels per module, (31, 31) is one module in, in the light ring, and (37, 37) is
        // two modules in, in the dark centre block.
        assertFalse(grid.get(25 + 6, 25 + 6));
        assertTrue(grid.get(25 + 12, 25 + 12));
        // The bottom right pixel lies in the quiet zone, past 25 + 150 = 175.
        assertFalse(grid.get(199, 199));
    }

    @Test
    public void hintsSetTheMarginAndErrorCorrection() throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Hint values are strings here, so the writer has to parse them.
        hints.put(EncodeHintType.MARGIN, "0");
        hints.put(EncodeHintType.ERROR_CORRECTION, "H");
        // Without margin a zero size gives one pixel per module: version 1 is 21 modules wide.
        BitGrid grid = new QrCodeWriter().encode("42", BarcodeFormat.QR_CODE, 0, 0, hints);
        assertEquals(21, grid.getWidth());
        // With no margin, the finder's dark corner is the very first pixel.
        assertTrue(grid.get(0, 0));
    }

    @Test
    public void rejectsEmptyContentsOtherFormatsAndNegativeSizes() throws Exception {
        QrCodeWriter writer = new QrCodeWriter();
        try {
            writer.encode("", BarcodeFormat.QR_CODE, 10, 10, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Found empty contents", expected.getMessage());
        }
        try {
            writer.encode("x", BarcodeFormat.EAN_13, 10, 10, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            writer.encode("x", BarcodeFormat.QR_CODE, -1, 10, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
