/*
 * Maps each row to a layout id and uses that id as the view type, so onCreateViewHolder receives
 * the layout it must inflate. Rows whose layout uses data binding get their binding; other rows
 * are inflated plainly and get null. Subclasses supply the count, the layout for each position and
 * bindItem, and call notifySizeChanged after their data changes size.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are data-binding layouts: a row's view type is its layout id, and each
 * row is bound through its binding (null for a layout that has none).
 */
public abstract class DataBindingAdapter extends RecyclerView.Adapter<DataBindingAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    public abstract int getDataItemCount();

    public abstract int getItemLayoutId(int position);

    public abstract void bindItem(ViewDataBinding binding, int position);

    @Override
    public int getItemCount() {
        return getDataItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with attach set to false leaves adding the view to the list itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        // When there is no binding, the layout is inflated a second time without one, so layouts
        // outside data binding still work.
        return new Holder(binding != null ? binding.getRoot() : inflater.inflate(viewType, parent, false), binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // bindItem may receive null for a plain layout and must allow for it.
        bindItem(holder.binding, position);
        if (holder.binding != null) {
            // Runs the pending bindings now rather than at the next frame, so the row is measured
            // and drawn with its new data.
            holder.binding.executePendingBindings();
        }
    }

    /** Tells the list that its items went from oldSize to newSize: the kept ones changed, the rest came or went. */
    protected void notifySizeChanged(int oldSize, int newSize) {
        // Example: going from 5 to 3 items marks rows 0 to 2 changed and removes 2 at position 3;
        // going from 2 to 6 marks rows 0 to 1 changed and inserts 4 at position 2.
        int kept = Math.min(oldSize, newSize);
        // When the old or the new list is empty, no kept rows are left to mark as changed.
        if (kept > 0) {
            notifyItemRangeChanged(0, kept);
        }
        if (newSize > oldSize) {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        }
    }
}
