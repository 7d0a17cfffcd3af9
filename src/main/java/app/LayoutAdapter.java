/*
 * Shows exactly one row, whose view type is the layout id fixed at construction.
 */
package app;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/**
 * An adapter that shows one row of a fixed layout, such as a list header; the layout id is the
 * row's view type, from which the base adapter inflates it. refresh redraws the row.
 */
public abstract class LayoutAdapter extends BaseAdapter {
    private final int layoutId;

    public LayoutAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // The row count is always one, whatever the data.
        return 1;
    }

    @Override
    public int getItemLayoutType(int position) {
        return layoutId;
    }

    public void refresh() {
        // Only notifies the base adapter, so the row count stays at one.
        notifyDataSetChanged();
    }
}
