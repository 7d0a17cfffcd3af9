/*
 * Checks the side-by-side grouping of bar data sets. Grouping needs at least two sets, and each
 * group occupies one group width, with bars placed in slots after half the group space.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.github.mikephil.charting.data.Entry;

import org.junit.Test;

import java.util.Arrays;

public class GroupedBarLayoutTest {
    @Test
    public void groupsBarsSideBySideAndNeedsTwoSets() {
        GroupedBarLayout data = new GroupedBarLayout();
        Entry a0 = new Entry();
        Entry a1 = new Entry();
        Entry b0 = new Entry();
        data.addDataSet(new GroupedBarSet(Arrays.asList(a0, a1)));
        // With only one set, groupBars throws instead of laying out a lone bar.
        assertThrows(RuntimeException.class, () -> data.groupBars(0f, 0.2f, 0.05f));

        data.addDataSet(new GroupedBarSet(Arrays.asList(b0)));
        assertEquals(2.0f, data.getGroupWidth(0.2f, 0.05f), 1e-5f);
        data.groupBars(0f, 0.2f, 0.05f);
        // The values fit a group width of 2.0. Half the group space is 0.1, and each of the two
        // slots is (2.0 - 0.2) / 2 = 0.9 wide. The first bar's x is therefore 0.1 + 0.45 = 0.55,
        // and the second bar's x is 0.55 + 0.9 = 1.45.
        assertEquals(0.55f, a0.getX(), 1e-5f);
        assertEquals(1.45f, b0.getX(), 1e-5f);
        // The second group starts one group width later, even though set b has no second bar.
        assertEquals(2.55f, a1.getX(), 1e-5f);
        assertEquals(2.55f, data.getXMax(), 1e-5f);
    }
}
