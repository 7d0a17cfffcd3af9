/*
 * Checks updateMargins, a one-dimensional barcode writer. A subclass turns the contents into
 * module booleans. encode scales them by the whole number of pixels that fit, adds a quiet zone on
 * both sides and centres the code in a one-row BitGrid. The quiet zone comes from the MARGIN hint,
 * or else from a default that a subclass can change.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Collections;

import org.junit.Test;

public class updateMarginsTest {

    /** A one-dimensional code whose modules are the characters of the contents: '1' is dark. */
    private static final class BitsWriter extends updateMargins {
        @Override
        public boolean[] toBooleans(String contents) {
            boolean[] code = new boolean[contents.length()];
            for (int i = 0; i < code.length; i++) {
                code[i] = contents.charAt(i) == '1';
            }
            return code;
        }
    }

    @Test
    public void scalesModulesAndCentresThemInsideTheQuietZone() throws Exception {
        // 4 modules + margin 10 = 14; width 30 gives 2 pixels a module and (30 - 8) / 2 = 11 left.
        BitGrid grid = new BitsWriter().encode("1001", BarcodeFormat.CODE_128, 30, 0, null);
        assertEquals(30, grid.getWidth());
        // A requested height of 0 still yields one row.
        assertEquals(1, grid.getHeight());
        // Pixels 11 and 12 are module 0, 13 to 16 are the two light modules, and 17 and 18 are
        // module 3; pixels 10 and 19 fall in the quiet zone.
        assertFalse(grid.get(10, 0));
        assertTrue(grid.get(11, 0));
        assertTrue(grid.get(12, 0));
        assertFalse(grid.get(13, 0));
        assertTrue(grid.get(17, 0));
        assertFalse(grid.get(19, 0));
    }

    @Test
    public void marginHintAndDefaultSubclassChangeTheQuietZone() throws Exception {
        BitGrid hinted = new BitsWriter().encode("11", BarcodeFormat.CODE_128, 0, 1,
                Collections.singletonMap(EncodeHintType.MARGIN, 2));
        // Margin 2 plus two modules gives 2 + 2 = 4 pixels at scale 1, and the code starts at (4 -
        // 2) / 2 = 1.
        assertEquals(4, hinted.getWidth());
        assertTrue(hinted.get(1, 0));
        updateMargins nine = new updateMargins$default() {
            @Override
            public boolean[] toBooleans(String contents) {
                return new boolean[] {true};
            }
        };
        // One module plus this subclass's default quiet zone makes 10, so its default margin is 9.
        assertEquals(10, nine.encode("1", BarcodeFormat.CODE_128, 0, 1, null).getWidth());
    }

    @Test
    public void rejectsEmptyContentsAndNegativeSizes() {
        assertThrows(IllegalArgumentException.class,
                () -> new BitsWriter().encode("", BarcodeFormat.CODE_128, 10, 10, null));
        // A negative width fails even though the contents are valid.
        assertThrows(IllegalArgumentException.class,
                () -> new BitsWriter().encode("1", BarcodeFormat.CODE_128, -1, 10, null));
    }
}
