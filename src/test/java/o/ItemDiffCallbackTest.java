/*
 * Runs DiffUtil over an ItemDiffCallback built with the values_2 object and records each
 * dispatched update as its kind and position. The count is ignored, so each update shows up as a
 * single entry.
 */
package o;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.fentavio.storyly.storylylist.StorylyListRecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemDiffCallbackTest {
    @Test
    public void sameIdWithNewContentIsAChangeAndANewIdAnInsert() {
        ListItem first = new ListItem("1");
        List<ListItem> oldList = Arrays.asList(first, new ListItem("2"));
        // The first item is the same instance in both lists. The "2" item is a new object with the
        // same id, and "3" is new.
        List<ListItem> newList = Arrays.asList(first, new ListItem("2"), new ListItem("3"));
        List<String> updates = new ArrayList<>();
        DiffUtil.calculateDiff(new ItemDiffCallback(oldList, newList, new StorylyListRecyclerView.values_2()))
                .dispatchUpdatesTo(new ListUpdateCallback() {
                    @Override public void onInserted(int position, int count) { updates.add("insert " + position); }
                    @Override public void onRemoved(int position, int count) { updates.add("remove " + position); }
                    @Override public void onMoved(int from, int to) { updates.add("move " + from); }
                    @Override public void onChanged(int position, int count, Object payload) { updates.add("change " + position); }
                });
        // The new id at the end is an insert at 2, and the rebuilt "2" item is a change at 1. The
        // shared first item produces no update, and the insert is dispatched before the change.
        assertEquals(Arrays.asList("insert 2", "change 1"), updates);
    }
}
