package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class cancelSuperTouchTest {
    private static void segment(ByteArrayOutputStream out, int type, int pageId, int... data) {
        out.write(0x0F);
        out.write(type);
        out.write(pageId >> 8);
        out.write(pageId);
        out.write(data.length >> 8);
        out.write(data.length);
        for (int b : data) {
            out.write(b);
        }
    }

    /** A new page (acquisition point) showing region 0 at the top left. */
    private static void page(ByteArrayOutputStream out) {
        segment(out, 0x10, 1, 5, 0x07, 0, 0xFF, 0, 0, 0, 0);
    }

    /** Region 0: 16 x 8, 4-bit, filled with colour 1. */
    private static void region(ByteArrayOutputStream out, int version) {
        segment(out, 0x11, 1, 0, (version << 4) | 0x0F, 0, 16, 0, 8, 0x4B, 0, 0, 0x13);
    }

    private static List<onSetBackgroundDrawable> decode(cancelSuperTouch decoder, ByteArrayOutputStream out, boolean reset) {
        byte[] bytes = out.toByteArray();
        updateSpinnerState subtitle = decoder.decode(bytes, bytes.length, reset);
        assertEquals(1, subtitle.f_());
        return subtitle.values(0);
    }

    private static cancelSuperTouch decoder() {
        // Composition page 1 and ancillary page 2, as two unsigned shorts.
        return new cancelSuperTouch(Collections.singletonList(new byte[]{0, 1, 0, 2}));
    }

    @Test
    public void aDisplaySetOfTheCompositionPageGivesOneBitmapCuePerRegion() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        page(out);
        region(out, 0);
        List<onSetBackgroundDrawable> cues = decode(decoder(), out, false);
        assertEquals(1, cues.size());
        Bitmap bitmap = ((cancelPositionAnimator.DvbCue) cues.get(0)).cue.bitmap;
        assertEquals(16, bitmap.getWidth());
        assertEquals(8, bitmap.getHeight());
    }

    @Test
    public void aResetForgetsThePageOfEarlierDisplaySets() {
        cancelSuperTouch decoder = decoder();
        ByteArrayOutputStream first = new ByteArrayOutputStream();
        page(first);
        region(first, 0);
        decode(decoder, first, false);

        ByteArrayOutputStream regionOnly = new ByteArrayOutputStream();
        region(regionOnly, 1);
        assertEquals(1, decode(decoder, regionOnly, false).size());
        assertTrue(decode(decoder, regionOnly, true).isEmpty());
    }
}
