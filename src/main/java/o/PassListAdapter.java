/*
 * Keeps a copy of the pass list and one selected index. Every row binds the title, subtitle and
 * formatted price through a SelectedPass wrapper, and marks itself selected when its position
 * matches. The layout type is chosen from the size of the whole list, not per row. select changes
 * the index, rebinds all rows and reports the new choice.
 */
package o;

import android.widget.TextView;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;
import com.alneren.payment.GetPaymentPassesQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The passes on sale, one row each: a single pass shows in the single-pass layout, several in the
 * multi-product layout. The first pass starts selected; tapping a row selects it and tells the
 * listener its title, price and source.
 */
public final class PassListAdapter extends BaseAdapter {
    public interface Listener {
        void onPurchase(String title, PassPrice amount, String source);
    }

    private final int passViewType;
    private final int passDetailsViewType;
    private List<GetPaymentPassesQuery.PaymentPass> passes = new ArrayList<>();
    /**
     * -1 means nothing is selected; setPasses gives this only for an empty list.
     */
    private int selected = -1;
    private Listener listener;

    public PassListAdapter(int passViewType, int passDetailsViewType) {
        this.passViewType = passViewType;
        this.passDetailsViewType = passDetailsViewType;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<GetPaymentPassesQuery.PaymentPass> getPasses() {
        return passes;
    }

    public void setPasses(List<GetPaymentPassesQuery.PaymentPass> passes) {
        // Copied, so later changes to the caller's list do not reach the adapter; getPasses
        // returns this copy.
        this.passes = new ArrayList<>(passes);
        // The selection resets on every setPasses, so an earlier choice is lost even when the same
        // passes come back.
        selected = passes.isEmpty() ? -1 : 0;
        notifyDataSetChanged();
    }

    public SelectedPass getSelectedPass() {
        return selected < 0 ? null : new SelectedPass(passes.get(selected));
    }

    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
        // The listener hears of the new choice after the rows are asked to redraw.
        SelectedPass pass = getSelectedPass();
        if (listener != null) {
            listener.onPurchase(pass.getTitle(), pass.getAmount(), pass.getSource());
        }
    }

    @Override
    public int getCount() {
        return passes.size();
    }

    @Override
    public int getItemLayoutType(int position) {
        // For example, one pass uses passViewType, while a list of two or more uses
        // passDetailsViewType for every row.
        return passes.size() > 1 ? passDetailsViewType : passViewType;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        SelectedPass pass = new SelectedPass(passes.get(position));
        ((TextView) holder.itemView.findViewById(R.id.pass_title)).setText(pass.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.pass_subtitle)).setText(pass.getSubtitle());
        ((TextView) holder.itemView.findViewById(R.id.pass_price)).setText(PriceFormatter.INSTANCE.format(pass.getAmount()));
        holder.itemView.setSelected(position == selected);
        // The lambda keeps the position it was bound at; select and setPasses both rebind every
        // row, which refreshes it.
        holder.itemView.setOnClickListener(view -> select(position));
    }
}
