/*
 * Checks an array of ExoPlayer track groups. It covers lookup by index, a Bundle round trip that
 * keeps contents and hash equal, an empty Bundle giving an empty array, and duplicate groups being
 * logged rather than refused.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackGroupArrayTest {

    /**
     * A one-format video group whose group id and format id are both the given id.
     */
    private static TrackGroup group(String id) {
        return new TrackGroup(id, new Format.Builder().setId(id).setSampleMimeType("video/avc").build());
    }

    @Test
    public void survivesABundleRoundTrip() {
        TrackGroup video = group("v");
        TrackGroup audio = group("a");
        TrackGroupArray array = new TrackGroupArray(video, audio);
        assertEquals(1, array.indexOf(audio));
        // A group that is not in the array gives -1.
        assertEquals(-1, array.indexOf(group("other")));

        Bundle bundle = array.toBundle();
        TrackGroupArray restored = TrackGroupArray.CREATOR.fromBundle(bundle);
        assertEquals(array, restored);
        assertEquals(array.hashCode(), restored.hashCode());
        assertEquals(2, restored.length);
        // A Bundle with no stored groups restores to an empty array rather than failing.
        assertEquals(0, TrackGroupArray.CREATOR.fromBundle(new Bundle()).length);
        assertNotEquals(array, TrackGroupArray.EMPTY);
    }

    @Test
    public void reportsDuplicateGroupsWithoutThrowing() {
        ShadowLog.clear();
        TrackGroup video = group("v");
        // The same group twice is kept as two entries; the duplicate is only reported as an error
        // under the "Assertions" tag.
        TrackGroupArray array = new TrackGroupArray(video, video);
        assertEquals(2, array.length);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("Assertions").get(0).type);
    }
}
