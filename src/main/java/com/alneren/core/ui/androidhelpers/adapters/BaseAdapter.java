/*
 * Gives the list adapters one base where counting, typing and binding each pass down a line of
 * methods that just call the next. Only the last defaults apply (no rows, type 0, no binding)
 * until a subclass overrides some level. Row holders come from the hosting list's factory when it
 * has one; otherwise the view type is inflated as a layout. The adapter also remembers the
 * RecyclerView it is attached to and records its latest position lookup in positionCache.
 */
package com.alneren.core.ui.androidhelpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.core.ui.baseui.AlneRenRecylerView;

/**
 * Base of the list adapters: a view type is the row's layout id, and each count, type and bind
 * call goes down a chain of hooks (getItemCount, onGetItemCount, getCount; getItemViewType,
 * onGetItemViewType, getViewType, getItemLayoutType; onBindViewHolder, bindHolder, bindItem,
 * onBindItem, onBindVH), so a subclass overrides whichever hook its names use.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.Holder> {

    /** A row holder; the layout constructor inflates the layout into parent without attaching it. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }

        /**
         * attachToRoot is false: parent only supplies layout params, and RecyclerView adds the row
         * view itself.
         */
        public Holder(Context context, int layoutId, ViewGroup parent) {
            this(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }

        public View getView() {
            return itemView;
        }
    }

    public static class ItemHolder extends Holder {
        public ItemHolder(View view) {
            super(view);
        }

        public ItemHolder(Context context, int layoutId, ViewGroup parent) {
            super(context, layoutId, parent);
        }
    }

    /**
     * onBindItem reaches onBindVH only for holders of this class or its subclasses, so a plain
     * Holder or ItemHolder is bound by nothing.
     */
    public static class ViewHolder extends ItemHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public ViewHolder(Context context, int layoutId, ViewGroup parent) {
            super(context, layoutId, parent);
        }
    }

    public static class values extends ViewHolder {
        public values(View view) {
            super(view);
        }
    }

    /** Where a position of this adapter lands: the child adapter and the position inside it. */
    public static class PositionInfo {
        public BaseAdapter adapter;
        public int position;
        public int globalPosition;
    }

    /** The last position resolved; cleared when the children change. */
    public static class PositionCache {
        public PositionInfo entry;
    }

    protected final PositionCache positionCache = new PositionCache();
    /**
     * Set on attach and cleared on detach. If the adapter sits in more than one list, only the
     * last one attached is kept.
     */
    private RecyclerView recyclerView;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null factory on an AlneRenRecylerView parent replaces inflation entirely, and
        // viewType then means whatever that factory expects.
        if (parent instanceof AlneRenRecylerView && ((AlneRenRecylerView) parent).getViewHolderFactory() != null) {
            return ((AlneRenRecylerView) parent).getViewHolderFactory().onCreateViewHolder(parent, viewType);
        }
        // Here viewType is used as a layout resource id. A subclass that shows rows must therefore
        // return a real layout from the type chain or set a factory, because the default type 0
        // names no layout.
        return new ViewHolder(parent.getContext(), viewType, parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(Holder holder, int position) {
        // The cast requires an ItemHolder. Holders made by this class are ViewHolders and pass,
        // but a factory-made holder of another type throws ClassCastException.
        bindItem((ItemHolder) holder, position);
    }

    public void bindItem(ItemHolder holder, int position) {
        onBindItem(holder, position);
    }

    public void onBindItem(ItemHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            onBindVH((ViewHolder) holder, position);
        }
    }

    public void onBindVH(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return onGetItemCount();
    }

    public int onGetItemCount() {
        return getCount();
    }

    public int getCount() {
        // With the default of zero rows, an adapter that overrides no count level shows an empty
        // list.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return onGetItemViewType(position);
    }

    public int onGetItemViewType(int position) {
        return getViewType(position);
    }

    public int getViewType(int position) {
        return getItemLayoutType(position);
    }

    public int getItemLayoutType(int position) {
        return 0;
    }

    /** This adapter alone holds every position; a composite adapter maps them onto its children. */
    public PositionInfo resolvePosition(int position) {
        // The position serves as both the local and the global one, with this adapter as owner;
        // for example, 7 gives adapter this, position 7, globalPosition 7.
        return obtainPosition(position, this, position);
    }

    public PositionInfo obtainPosition(int position, BaseAdapter adapter, int globalPosition) {
        PositionInfo info = new PositionInfo();
        info.position = position;
        info.adapter = adapter;
        info.globalPosition = globalPosition;
        // Each call overwrites the cached entry, so positionCache holds only the most recent
        // lookup, not one per position.
        positionCache.entry = info;
        return info;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public boolean isAttached() {
        return recyclerView != null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
