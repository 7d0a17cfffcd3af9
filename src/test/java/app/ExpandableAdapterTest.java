/*
 * Checks the adapter that shows a header row and, only while expanded, the rows of a body adapter.
 * Header uses view type 7 and records state changes, and Body has four rows of type 9. The first
 * test toggles twice and follows the counts and the listeners. The second shows that a collapsed
 * body's notifications are not passed on.
 */
package app;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ExpandableAdapterTest {

    private static final class Header extends ExpandableAdapter.ExpandableHeader {
        final List<Boolean> changes = new ArrayList<>();

        Header() {
            // 7 becomes the header row's view type, as getItemViewType(0) shows.
            super(7);
        }

        @Override
        public void onBindHolder(BaseAdapter.Holder holder) {
        }

        @Override
        public void onExpandedChanged(boolean expanded) {
            changes.add(expanded);
        }
    }

    private static final class Body extends BaseAdapter {
        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public int getItemLayoutType(int position) {
            return 9;
        }
    }

    @Test
    public void headerTogglesTheBodyRowsAndTellsListenersTheNewState() {
        ExpandableAdapter adapter = new ExpandableAdapter();
        Header header = new Header();
        adapter.setHeaderAdapter(header);
        adapter.setBodyAdapter(new Body());
        List<Boolean> heard = new ArrayList<>();
        adapter.addExpandListener((source, expanded) -> heard.add(expanded));

        // The adapter starts collapsed, so only the header row is shown.
        assertEquals(1, adapter.getItemCount());
        assertEquals(7, adapter.getItemViewType(0));

        adapter.toggle();
        // Header plus four body rows gives 5; position 3 is a body row, so its type is 9.
        assertEquals(5, adapter.getItemCount());
        assertEquals(9, adapter.getItemViewType(3));
        adapter.toggle();
        assertEquals(1, adapter.getItemCount());

        // Listeners hear the new state after each toggle: expanded, then collapsed.
        assertEquals(List.of(true, false), heard);
        // The header hears the state after each toggle.
        assertEquals(List.of(true, false), header.changes);
    }

    @Test
    public void aCollapsedBodyAnnouncesNoRows() {
        ExpandableAdapter adapter = new ExpandableAdapter();
        adapter.setHeaderAdapter(new Header());
        Body body = new Body();
        adapter.setBodyAdapter(body);
        List<String> heard = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                heard.add("inserted at " + positionStart);
            }
        });

        // The body is collapsed, so its insert is not forwarded and the observer hears nothing.
        body.notifyItemRangeInserted(0, 2);

        assertEquals(List.of(), heard);
    }
}
