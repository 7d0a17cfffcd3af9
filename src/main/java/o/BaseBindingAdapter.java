/*
 * A RecyclerView adapter base where a subclass supplies the row count, a layout id for each
 * position and a bind callback. The layout id doubles as the view type, so onCreateViewHolder can
 * inflate it directly. Rows of a data binding layout get their binding; rows of any other layout
 * get null.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose view types are layout ids: each row is inflated with its binding, when the layout
 * has one, and handed to bind with its position.
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder> {
    public static final class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    public abstract void bind(ViewDataBinding binding, int position);

    public abstract int getLayoutIdForPosition(int position);

    public abstract int getCount();

    @Override
    public int getItemViewType(int position) {
        // Because the view type is the layout id, two positions share recycled holders only when
        // they use the same layout.
        return getLayoutIdForPosition(position);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // DataBindingUtil.inflate returns null for a layout without a layout tag. The plain
        // inflater is then used, and the holder keeps a null binding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        View view = binding != null ? binding.getRoot() : inflater.inflate(viewType, parent, false);
        return new BindingHolder(view, binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // bind may receive null, so a subclass must check the binding before using it.
        bind(holder.binding, position);
        if (holder.binding != null) {
            // Applies pending values now rather than on the next frame, so the row is up to date
            // before it is measured.
            holder.binding.executePendingBindings();
        }
    }
}
