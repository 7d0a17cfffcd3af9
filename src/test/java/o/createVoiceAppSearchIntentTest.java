package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class createVoiceAppSearchIntentTest {
    @Test
    public void lookupGivesThePointsAroundATimeWithTheStreamStartAdded() {
        SearchView map = new createVoiceAppSearchIntent(new long[]{100, 200}, new long[]{1000, 2000}, 3000);
        assertTrue(map.hasValues());
        assertEquals(3000, map.getDefaultValue());
        InstrumentAction around = map.lookup(1500);
        assertEquals(1000, around.first.valueOf);
        assertEquals(100, around.first.values);
        assertEquals(2000, around.second.valueOf);
        InstrumentAction start = map.lookup(500);
        assertEquals(0, start.first.valueOf);
        assertEquals(1000, start.second.valueOf);
        InstrumentAction exact = map.lookup(2000);
        assertSame(exact.first, exact.second);
    }

    @Test
    public void emptyMapSeeksOnlyToTheStart() {
        SearchView map = new createVoiceAppSearchIntent(new long[0], new long[0], 0);
        assertFalse(map.hasValues());
        assertSame(getPreferredWidth.$values, map.lookup(700).first);
    }

    @Test(expected = IllegalArgumentException.class)
    public void keysAndValuesMustMatchInLength() {
        new createVoiceAppSearchIntent(new long[]{1}, new long[0], 0);
    }
}
