/*
 * Drives a data-binding list adapter through changes to its observable list and then a swap to a
 * plain list, and records each notification the adapter sends. RowBinder picks each row's layout
 * from the item's text. Recorder turns three notification kinds into strings, so one ordered list
 * holds everything the adapter reported. The count, layout and id checks read the list as it
 * stands at that moment.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import common.BindingAdapter;
import common.ItemBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A bound list adapter follows its ObservableList: changes reach the RecyclerView as the matching
 * notifications, and only while the list is the adapter's own.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingListAdapterTest {

    /**
     * Item binder whose layout depends on the item: text starting with "#" gets layout 2, and
     * anything else gets 1.
     */
    static final class RowBinder implements ItemBinder<String> {
        /**
         * Holds the layout picked by the latest onItemBind call. layoutRes reads it back, so it is
         * only right for a position once onItemBind has run for that position.
         */
        int layout;

        @Override
        public void onItemBind(int position, String item) {
            layout = item.startsWith("#") ? 2 : 1;
        }

        @Override
        public int variableId() {
            return 7;
        }

        @Override
        public int layoutRes() {
            return layout;
        }

        @Override
        public boolean bind(ViewDataBinding binding, String item) {
            // Sets the item as the binding variable under id 7 and returns whatever setVariable
            // reports.
            return binding.setVariable(variableId(), item);
        }
    }

    /**
     * Notification kinds not overridden here fall to the base class's empty methods and leave no
     * entry.
     */
    static final class Recorder extends RecyclerView.AdapterDataObserver {
        final List<String> events = new ArrayList<>();

        @Override
        public void onChanged() {
            events.add("changed");
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            events.add("inserted " + positionStart + "+" + itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            events.add("removed " + positionStart + "+" + itemCount);
        }
    }

    @Test
    public void listChangesReachTheRecyclerViewUntilTheListIsReplaced() {
        BindingAdapter<String> adapter = new BindingAdapter<>();
        adapter.setItemBinding(new RowBinder());
        Recorder recorder = new Recorder();
        adapter.registerAdapterDataObserver(recorder);
        ObservableArrayList<String> items = new ObservableArrayList<>();
        items.add("a");
        adapter.setItems(items);
        // The adapter is attached to a RecyclerView, as it would be in use, before the list
        // changes.
        new RecyclerView(RuntimeEnvironment.getApplication()).setAdapter(adapter);

        items.add("#header");
        items.remove(0);
        assertEquals(1, adapter.getCount());
        // After "a" is removed, "#header" is the only row, so its layout is 2.
        assertEquals(2, adapter.getItemLayoutType(0));
        assertEquals(0L, adapter.getItemId(0));

        adapter.setItems(new ArrayList<>());
        items.add("late");
        // The first "changed" comes from the first setItems. Then come the insert at 1 for
        // "#header" and the removal at 0 for "a", and the last "changed" is the swap; the late add
        // to the old list adds nothing.
        assertEquals(List.of("changed", "inserted 1+1", "removed 0+1", "changed"), recorder.events);
        assertTrue(adapter.getCount() == 0);
    }
}
