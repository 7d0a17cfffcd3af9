/*
 * Checks that ColorInfo survives a Bundle round trip with an equal hash, and that the two
 * code-mapping helpers translate known codes. Missing keys and unknown codes come back as -1
 * rather than failing.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorInfoTest {

    @Test
    public void roundTripsThroughABundle() {
        ColorInfo info = new ColorInfo(ColorInfo.primariesToColorSpace(9), 1, ColorInfo.transferToColorTransfer(16), new byte[] {1, 2});
        ColorInfo copy = ColorInfo.CREATOR.fromBundle(info.toBundle());
        assertEquals(info, copy);
        assertEquals(info.hashCode(), copy.hashCode());
        // Codes 9 and 16 both map to 6 through their own helpers, and the copy keeps those mapped
        // values.
        assertEquals(6, copy.colorSpace);
        assertEquals(6, copy.colorTransfer);
    }

    @Test
    public void missingFieldsAndUnknownCodesReadAsUnsupported() {
        ColorInfo empty = ColorInfo.CREATOR.fromBundle(new Bundle());
        assertEquals(-1, empty.colorSpace);
        assertEquals(-1, empty.colorRange);
        assertNull(empty.hdrStaticInfo);
        assertEquals(-1, ColorInfo.primariesToColorSpace(2));
        assertEquals(-1, ColorInfo.transferToColorTransfer(2));
    }
}
