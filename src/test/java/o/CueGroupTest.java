/*
 * Builds a group from a text cue and a bitmap cue. The group keeps both, but its bundle form keeps
 * only the text cue, stored in a list of bundles under key "0" that Cue.CREATOR reads back.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CueGroupTest {

    @Test
    public void toBundleKeepsOnlyTextCues() {
        Cue text = new Cue.Builder().setText("Goal!").build();
        Cue image = new Cue.Builder().setBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)).build();
        CueGroup group = new CueGroup(Arrays.asList(text, image));
        assertEquals(2, group.cues.size());

        ArrayList<Bundle> cues = group.toBundle().getParcelableArrayList("0");
        assertEquals(1, cues.size());
        assertEquals("Goal!", Cue.CREATOR.fromBundle(cues.get(0)).text.toString());
    }
}
