/*
 * Checks lookups over parallel arrays of cues and sorted times, using entries at 0, 10 and 20
 * whose middle slot holds Cue.EMPTY.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortedLongArrayIndexTest {
    private final Cue first = new Cue.Builder().setText("first").build();
    private final Cue last = new Cue.Builder().setText("last").build();
    private final SortedLongArrayIndex subtitle =
            new SortedLongArrayIndex(new Cue[]{first, Cue.EMPTY, last}, new long[]{0, 10, 20});

    @Test
    public void cuesAreTheFloorEntryAndAnEmptySlotShowsNothing() {
        // Time 5 falls between 0 and 10, so the floor entry is index 0; 25 is past the last time
        // and takes index 2, and -1 lies before the first time and has no floor.
        assertEquals(Collections.singletonList(first), subtitle.getCues(5));
        assertTrue(subtitle.getCues(15).isEmpty());
        assertEquals(Collections.singletonList(last), subtitle.getCues(25));
        assertTrue(subtitle.getCues(-1).isEmpty());
    }

    @Test
    public void nextEventIsTheFirstTimeAfterAndNoneAfterTheLast() {
        assertEquals(1, subtitle.getNextEventTimeIndex(5));
        // Only times strictly after count: at exactly 10 the answer moves on to index 2, and at
        // the last time, 20, there is none.
        assertEquals(2, subtitle.getNextEventTimeIndex(10));
        assertEquals(-1, subtitle.getNextEventTimeIndex(20));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anEventTimeOutsideTheIndexFails() {
        subtitle.getEventTime(3);
    }
}
