package com.fentavio.storyly.storylylist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import o.ListItem;

/**
 * The list of story groups; its item comparators decide whether two items show the same content.
 */
public class StorylyListRecyclerView extends RecyclerView {
    public StorylyListRecyclerView(Context context) {
        super(context);
    }

    /** Compares the content of two list items. */
    public interface InstrumentAction {
    }

    /** Items show the same content when they are equal. */
    public static final class values_2 implements InstrumentAction {
        public boolean InstrumentAction(ListItem oldItem, ListItem newItem) {
            return oldItem == null ? newItem == null : oldItem.equals(newItem);
        }
    }
}
