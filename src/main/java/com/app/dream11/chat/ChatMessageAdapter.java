/*
 * Supplies chat message view models to a list, every row using the one layout id given at
 * construction.
 */
package com.app.dream11.chat;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;
import com.app.dream11.chat.viewmodels.ChatMessageVM;

import java.util.ArrayList;
import java.util.List;

/** The messages of a chat window, one row each, in the layout given. */
public class ChatMessageAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    private final List<ChatMessageVM> items = new ArrayList<>();
    private final int layoutId;

    public ChatMessageAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setItems(List<ChatMessageVM> messages) {
        items.clear();
        items.addAll(messages);
        // Every row is rebound, because no finer-grained change is reported.
        notifyDataSetChanged();
    }

    public ChatMessageVM getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutType(int position) {
        // Every row uses the same layout, whatever its position.
        return layoutId;
    }
}
