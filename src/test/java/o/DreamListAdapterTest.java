/*
 * Checks how DreamListAdapter lays out its rows. With a header, a footer and three data items
 * there are 5 rows: type 0 for the header, 1 for data and 2 for the footer. createViewHolder(0)
 * wraps the header view itself, while creating a data holder with no pooled cells throws
 * IllegalStateException with the pool message. With only a footer and no data, row 0 is the footer
 * and can be created and bound.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.views.view.ReactViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DreamListAdapterTest {
    @Test
    public void rowsAreHeaderThenDataThenFooterAndCellsComeOnlyFromThePool() {
        DreamListAdapter adapter = new DreamListAdapter();
        ReactViewGroup header = new ReactViewGroup(RuntimeEnvironment.getApplication());
        adapter.setHeaderView(header);
        adapter.setFooterView(new ReactViewGroup(RuntimeEnvironment.getApplication()));
        adapter.setData(JavaOnlyArray.of("a", "b", "c"));

        // One header row, three data rows and one footer row: 1 + 3 + 1 = 5.
        assertEquals(5, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        // Rows 1 to 3 hold "a", "b" and "c", so row 3 is the last data row and row 4 is the
        // footer.
        assertEquals(1, adapter.getItemViewType(3));
        assertEquals(2, adapter.getItemViewType(4));
        assertSame(header, adapter.createViewHolder(0).itemView);
        try {
            adapter.createViewHolder(1);
            throw new AssertionError("no pooled cell");
        } catch (IllegalStateException expected) {
            assertEquals("You need to provide more cells for pool", expected.getMessage());
        }
    }

    @Test
    public void aFooterWithoutDataBinds() {
        DreamListAdapter adapter = new DreamListAdapter();
        adapter.setFooterView(new ReactViewGroup(RuntimeEnvironment.getApplication()));
        assertEquals(1, adapter.getItemCount());
        // The footer-only adapter has one row; binding the type-2 holder at position 0 must not
        // read the data it does not have.
        adapter.onBindViewHolder(adapter.createViewHolder(2), 0);
    }
}
