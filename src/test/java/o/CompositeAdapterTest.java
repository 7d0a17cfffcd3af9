/*
 * Tests an adapter that joins child adapters into one list. Item count and view types come from
 * the children in order, and a composite position resolves to a child and a position local to it.
 * Child notifications are re-sent to the composite's observers, shifted by the number of items in
 * the children before that child.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeAdapterTest {

    /**
     * Records insertions, changes and moves as text; a move records only its from and to
     * positions.
     */
    private static final class Recorder extends RecyclerView.AdapterDataObserver {
        final List<String> events = new ArrayList<>();

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            events.add("insert " + positionStart + " " + itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            events.add("change " + positionStart + " " + itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            events.add("move " + fromPosition + " " + toPosition);
        }
    }

    @Test
    public void childrenAreCountedTypedAndResolvedInOrder() {
        CompositeAdapter composite = new CompositeAdapter();
        SingleItemAdapter header = new SingleItemAdapter(11);
        SingleItemAdapter footer = new SingleItemAdapter(22);
        assertTrue(composite.addAdapter(header));
        assertTrue(composite.addAdapter(footer));

        assertEquals(2, composite.getItemCount());
        assertEquals(11, composite.getItemViewType(0));
        assertEquals(22, composite.getItemViewType(1));
        // Position 1 falls in the footer, the second one-item child, at its local position 0.
        BaseAdapter.PositionInfo info = composite.resolvePosition(1);
        assertSame(footer, info.adapter);
        assertEquals(0, info.position);
        // Past the end no child holds the position.
        assertEquals(0, composite.getItemViewType(5));
    }

    @Test
    public void insertionsAndChildChangesAreReportedAtCompositePositions() {
        CompositeAdapter composite = new CompositeAdapter();
        Recorder recorder = new Recorder();
        // The observer is registered before any child is added, so each addition shows up as an
        // insertion.
        composite.registerAdapterDataObserver(recorder);
        SingleItemAdapter first = new SingleItemAdapter(1);
        SingleItemAdapter second = new SingleItemAdapter(2);
        SingleItemAdapter front = new SingleItemAdapter(3);

        composite.addAdapter(first);
        composite.addAdapter(second);
        // Inserting at index 0 puts the new child's item at composite position 0, ahead of the two
        // children already added.
        composite.insertAdapter(front, 0);
        // The same child is never added twice.
        assertFalse(composite.addAdapter(first));
        second.notifyItemRangeChanged(0, 1);

        // The second child's change at its local 0 is reported at 2, because front and first now
        // sit before it.
        assertEquals(List.of("insert 0 1", "insert 1 1", "insert 0 1", "change 2 1"), recorder.events);
        assertEquals(3, composite.getItemViewType(0));
    }

    @Test
    public void aChildsMoveIsReportedAtCompositePositions() {
        CompositeAdapter composite = new CompositeAdapter();
        SingleItemAdapter second = new SingleItemAdapter(2);
        composite.addAdapter(new SingleItemAdapter(1));
        composite.addAdapter(second);
        Recorder recorder = new Recorder();
        // The observer is registered after the children are added, so only the move is recorded.
        composite.registerAdapterDataObserver(recorder);
        second.notifyItemMoved(0, 1);

        // The second child starts at composite offset 1, so its move from 0 to 1 becomes 1 to 2.
        assertEquals(List.of("move 1 2"), recorder.events);
    }
}
