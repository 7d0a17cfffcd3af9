/*
 * Combines a header adapter and a body adapter into one RecyclerView list. The header's items come
 * first, and the body's items follow only while the expanded flag is set. Clicking the header
 * calls toggle, which flips the flag, announces the body range as inserted or removed, refreshes
 * the header, and then tells each registered OnExpandListener. Two observers forward change events
 * from the child adapters to this adapter, shifting body positions past the header.
 * setHeaderAdapter and setBodyAdapter must both be called before the list asks for counts, types
 * or bindings, because those methods dereference both adapters.
 */
package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

// Shows a header item and, while expanded, the body adapter's items below it.
public class ExpandableAdapter extends BaseAdapter {
    private BaseAdapter bodyAdapter;
    private ExpandableHeader headerAdapter;
    /**
     * Starts collapsed, so getCount first reports only the header's items.
     */
    private boolean expanded = false;
    /**
     * Called by notifyListeners, only after the list and the header have been updated.
     */
    private List<OnExpandListener> expandListeners = new ArrayList<>();
    /**
     * Created when the field is initialised and registered by setHeaderAdapter; see
     * createHeaderObserver for how header positions are forwarded.
     */
    private RecyclerView.AdapterDataObserver headerObserver = createHeaderObserver();
    /**
     * Registered by setBodyAdapter; see createInnerObserver for how body positions are shifted.
     */
    private RecyclerView.AdapterDataObserver bodyObserver = createInnerObserver();

    public interface OnExpandListener {
        void onExpandChanged(ExpandableAdapter adapter, boolean expanded);
    }

    /**
     * Header adapter that a subclass completes: onBindHolder fills the view, onExpandedChanged
     * reacts to the new state, and bindHeader wires the click that drives
     * ExpandableAdapter.toggle.
     */
    public abstract static class ExpandableHeader extends LayoutAdapter {
        public interface ClickListener {
            void onHeaderClick();
        }
        /**
         * Replaced by ExpandableAdapter.bindHolder on every header bind with a listener that calls
         * toggle.
         */
        public ClickListener clickListener;

        public ExpandableHeader(int layoutId) {
            super(layoutId);
        }

        /**
         * The click handler keeps the expanded value passed at bind time. onExpandedChanged
         * therefore receives its negation, the state after this click's toggle. Clicks do nothing while
         * clickListener is null.
         */
        public void bindHeader(final BaseAdapter.Holder holder, final int position, final boolean expanded) {
            // Subclass binding runs first, so the click handler set next replaces any click
            // listener the subclass put on the same view.
            onBindHolder(holder);
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onHeaderClick();
                        onExpandedChanged(!expanded);
                    }
                }
            });
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public abstract void onBindHolder(BaseAdapter.Holder holder);
        public abstract void onExpandedChanged(boolean expanded);
    }

    public void setHeaderAdapter(ExpandableHeader headerAdapter) {
        this.headerAdapter = headerAdapter;

        this.headerAdapter.registerAdapterDataObserver(headerObserver);
    }

    public void setBodyAdapter(BaseAdapter bodyAdapter) {
        this.bodyAdapter = bodyAdapter;

        this.bodyAdapter.registerAdapterDataObserver(bodyObserver);
    }

    @Override
    public int getViewType(int position) {
        // Position 0 belongs to the header whenever the header has any item, and the body is then
        // shifted by one: combined position 3 maps to body position 2. With an empty header,
        // combined positions equal body positions.
        if (position == 0 && headerAdapter.getItemCount() > 0) {
            return headerAdapter.getItemViewType(0);
        }

        if (headerAdapter.getItemCount() > 0) {
            int newPosition = position - 1;
            return bodyAdapter.getItemViewType(newPosition);
        }

        return bodyAdapter.getItemViewType(position);
    }

    @Override
    public void bindHolder(BaseAdapter.Holder holder, final int position) {
        if (position == 0 && headerAdapter.getItemCount() > 0) {
            // The listener is set again on every header bind, so header clicks always reach this
            // adapter's toggle.
            headerAdapter.setClickListener(new ExpandableHeader.ClickListener() {
                @Override
                public void onHeaderClick() {
                    toggle();
                }
            });
            headerAdapter.bindHeader(holder, position, expanded);
        } else {
            if (headerAdapter.getItemCount() > 0) {
                int newPosition = position - 1;

                bodyAdapter.bindHolder(holder, newPosition);
            } else {
                bodyAdapter.bindHolder(holder, position);
            }
        }
    }

    /**
     * Header clicks use this entry point too. RecyclerView and the header are updated before the
     * listeners are called, so listeners already see the new count.
     */
    public void toggle() {
        toggleExpanded();
        notifyListeners();
    }

    private void toggleExpanded() {
        // The flag must flip before the insert or remove notice, because RecyclerView then reads
        // getCount, which depends on it. Example: with a 1-item header and a 3-item body, the
        // collapsed count is 1; after toggling, expanded is true, rows 1 to 3 are announced as
        // inserted, and getCount returns 4.
        expanded = !expanded;
        notifyExpansionChanged();
    }

    private void notifyExpansionChanged() {
        // An empty body needs no range notice; the header is still refreshed.
        if (bodyAdapter.getItemCount() > 0) {
            if (expanded) {
                notifyItemRangeInserted(1, bodyAdapter.getItemCount());
            } else {
                notifyItemRangeRemoved(1, bodyAdapter.getItemCount());
            }
        }
        headerAdapter.refresh();
        // Passes the new state, i.e. the state after the toggle.
        headerAdapter.onExpandedChanged(this.expanded);
    }

    private void notifyListeners() {
        for (OnExpandListener listener : this.expandListeners) {
            listener.onExpandChanged(this, this.expanded);
        }
    }

    @Override
    public int getCount() {
        // Body items count only while expanded.
        return headerAdapter.getItemCount() + (expanded ? bodyAdapter.getItemCount() : 0);
    }

    /**
     * Forwards each header event to the same positions, since the header occupies the start of the
     * combined list. A full header change becomes a range change over the header's items, not a
     * change of the whole list.
     */
    private RecyclerView.AdapterDataObserver createHeaderObserver() {
        return new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    ExpandableAdapter.this.notifyItemRangeChanged(0, ExpandableAdapter.this.headerAdapter.getItemCount());
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    ExpandableAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    ExpandableAdapter.this.notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    ExpandableAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    ExpandableAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    // Not supported
                }
            };
    }

    /**
     * Body events are forwarded only while expanded, because collapsed body rows are not in the
     * list and getCount reads the body's current size at the next expand. Positions are shifted by
     * the header's item count: with a one-item header, a body change at position 2 becomes a
     * change at combined position 3.
     */
    private RecyclerView.AdapterDataObserver createInnerObserver() {
        return new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (expanded) {
                        ExpandableAdapter.this.notifyItemRangeChanged(ExpandableAdapter.this.headerAdapter.getItemCount(), ExpandableAdapter.this.bodyAdapter.getItemCount());
                    }
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    if (expanded) {
                        ExpandableAdapter.this.notifyItemRangeChanged(ExpandableAdapter.this.headerAdapter.getItemCount() + positionStart, itemCount);
                    }
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    if (expanded) {
                        ExpandableAdapter.this.notifyItemRangeChanged(ExpandableAdapter.this.headerAdapter.getItemCount() + positionStart, itemCount, payload);
                    }
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    if (expanded) {
                        ExpandableAdapter.this.notifyItemRangeInserted(ExpandableAdapter.this.headerAdapter.getItemCount() + positionStart, itemCount);
                    }
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    if (expanded) {
                        ExpandableAdapter.this.notifyItemRangeRemoved(ExpandableAdapter.this.headerAdapter.getItemCount() + positionStart, itemCount);
                    }
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    // Not supported
                }
            };
    }

    /**
     * Adding the same listener twice makes it run twice per toggle.
     */
    public void addExpandListener(OnExpandListener listener) {
        this.expandListeners.add(listener);
    }
}
