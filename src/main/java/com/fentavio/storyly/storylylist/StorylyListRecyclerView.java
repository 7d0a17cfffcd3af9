/*
 * A RecyclerView with a public item-click field and nested helpers. The values holder sends taps
 * to that field along with the holder's adapter position, and values_2 compares items with equals.
 * InstrumentAction is an empty interface that values_2 implements.
 */
package com.fentavio.storyly.storylylist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.ListItem;

/**
 * The list of story groups; its item comparators decide whether two items show the same content.
 */
public class StorylyListRecyclerView extends RecyclerView {
    public StorylyListRecyclerView(Context context) {
        super(context);
    }

    /** Told which story group item was tapped, and at which position. */
    public interface OnItemClick {
        void onItemClick(h item, int position);
    }

    /**
     * Public and nullable; while it is null, values.valueOf drops taps.
     */
    public OnItemClick onItemClick;

    /** Holds the view of one story group item. */
    public static final class values extends RecyclerView.ViewHolder {
        public values(View itemView) {
            super(itemView);
        }

        /** Tells the list's item-click listener which item was tapped, at the holder's position. */
        public static void valueOf(h item, values holder, StorylyListRecyclerView list) {
            if (list.onItemClick != null) {
                // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating, and
                // that value is passed on as it is.
                list.onItemClick.onItemClick(item, holder.getAdapterPosition());
            }
        }
    }

    /** Compares the content of two list items. */
    public interface InstrumentAction {
    }

    /** Items show the same content when they are equal. */
    public static final class values_2 implements InstrumentAction {
        public boolean InstrumentAction(ListItem oldItem, ListItem newItem) {
            // Two nulls count as the same content and one null does not; otherwise ListItem.equals
            // decides.
            return oldItem == null ? newItem == null : oldItem.equals(newItem);
        }
    }
}
