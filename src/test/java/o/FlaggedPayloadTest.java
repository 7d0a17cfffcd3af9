/*
 * Checks a fixed track selection over a group of two formats. Made with index 1, it selects the
 * "high" format and keeps the reason and data it was built with, even after updateSelectedTrack
 * runs.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlaggedPayloadTest {
    @Test
    public void selectsTheOneGivenTrackWithItsReasonAndData() {
        Format low = new Format.Builder().setId("low").build();
        Format high = new Format.Builder().setId("high").build();
        Object data = new Object();
        // Index 1 picks "high"; the video track type, the manual reason and the data object are
        // passed in as given.
        FlaggedPayload selection = new FlaggedPayload(new TrackGroup(low, high), 1, C.TRACK_TYPE_VIDEO, C.SELECTION_REASON_MANUAL, data);

        // The update gets zero positions, an unset duration, an empty queue and null chunk
        // iterators, and the selection is expected to stay where it is.
        selection.updateSelectedTrack(0, 0, C.TIME_UNSET, Collections.emptyList(), null);

        assertSame(high, selection.getSelectedFormat());
        assertEquals(1, selection.getSelectedIndexInTrackGroup());
        assertEquals(C.SELECTION_REASON_MANUAL, selection.getSelectionReason());
        assertSame(data, selection.getSelectionData());
    }
}
