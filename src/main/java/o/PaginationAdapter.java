/*
 * Chains a content adapter with an optional footer and fires OnLoadMore from binding. Paging is
 * therefore driven by which rows get bound rather than by a scroll listener. The threshold,
 * enabled and listener settings all take effect at the next bind.
 */
package o;

import android.view.ViewGroup;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/**
 * A list adapter that asks for the next page: it shows the list's rows, then the footer's row if
 * one is given, and tells its listener to load more once a row within the threshold of the end is
 * bound while paging is enabled. One request is made per list size, so scrolling back and forth
 * near the end asks again only after the list has grown.
 */
public class PaginationAdapter extends CompositeAdapter {

    /** Asked for the next page. */
    public interface OnLoadMore {
        void onLoadMore();
    }

    private final BaseAdapter contentAdapter;
    private OnLoadMore listener;
    /**
     * Default 1: only binding position count - 1, the last content row, qualifies.
     */
    private int threshold = 1;
    private boolean enabled;
    /**
     * The content count at the last request; it starts at -1, so the first qualifying bind at any
     * real count fires.
     */
    private int requestedAtCount = -1;

    public PaginationAdapter(BaseAdapter contentAdapter) {
        this(contentAdapter, null);
    }

    public PaginationAdapter(BaseAdapter contentAdapter, BaseAdapter footerAdapter) {
        this.contentAdapter = contentAdapter;
        addAdapter(contentAdapter);
        if (footerAdapter != null) {
            addAdapter(footerAdapter);
        }
    }

    /** How many rows before the end of the list the next page is asked for; 1 means the last row. */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setListener(OnLoadMore listener) {
        this.listener = listener;
    }

    /**
     * Off by default, so nothing fires until a caller enables it.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Rows are held in the helper adapters' own holder type, which also is the base's, so a row of
     * either kind of child adapter is bound.
     */
    @Override
    public BaseAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new com.garmeza.androidhelpers.adapters.BaseAdapter.ViewHolder(new BaseAdapter.Holder(parent.getContext(), viewType, parent).getView());
    }

    @Override
    public void onBindItem(BaseAdapter.ItemHolder holder, int position) {
        // The row is bound first, so the listener runs after the row's content is set.
        super.onBindItem(holder, position);
        int count = contentAdapter.getItemCount();
        // Example: with 20 content rows and threshold 3, positions 17 to 19 qualify. The first
        // such bind records 20 and fires; later binds are skipped until the count is something
        // other than 20.
        if (enabled && listener != null && position >= count - threshold && requestedAtCount != count) {
            requestedAtCount = count;
            listener.onLoadMore();
        }
    }
}
