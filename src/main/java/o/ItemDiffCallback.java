/*
 * Gives DiffUtil the old and new item lists so a RecyclerView update can be worked out: item
 * identity is decided by id, while content equality is left to the comparator passed in.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

import com.fentavio.storyly.storylylist.StorylyListRecyclerView;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {

    public final List<ListItem> oldList;

    public final List<ListItem> newList;

    public final StorylyListRecyclerView.InstrumentAction comparator;

    public ItemDiffCallback(List<ListItem> oldList, List<ListItem> newList, StorylyListRecyclerView.InstrumentAction comparator) {
        this.oldList = oldList;
        this.newList = newList;
        this.comparator = comparator;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    /**
     * A null item is given a null id, so a null entry takes part in the id comparison instead of
     * throwing.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem oldItem = this.oldList.get(oldItemPosition);
        String oldId = oldItem == null ? null : oldItem.getId();
        ListItem newItem = this.newList.get(newItemPosition);
        String newId = newItem == null ? null : newItem.getId();
        return KotlinIntrinsics.areEqual((Object) oldId, (Object) newId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem oldItem = this.oldList.get(oldItemPosition);
        ListItem newItem = this.newList.get(newItemPosition);

        // The comparator must really be a StorylyListRecyclerView.values_2; any other
        // InstrumentAction makes this cast throw ClassCastException.
        return ((StorylyListRecyclerView.values_2) this.comparator).InstrumentAction(oldItem, newItem);
    }
}
