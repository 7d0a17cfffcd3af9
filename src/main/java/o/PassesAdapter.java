/*
 * Supplies rows for a list of orders shown as passes, binding each order and the handler into its
 * row layout. Positions cover the passes list plus one trailing footer row. showLoader appends a
 * placeholder order whose id is "loader", which getLayoutIdForPosition shows as a loading row.
 * hideLoader removes that placeholder from its recorded position, but only if it is still the
 * placeholder there. setItems appends to the list and does not replace it.
 */
package o;

import com.alneren.payment.GetOrdersQuery;
import com.alneren.payment.type.OrderStatus;

import java.util.ArrayList;
import java.util.List;

public final class PassesAdapter extends BaseBindingAdapter {
    private final PassesHandler handler;
    private boolean loading;
    private int loadingPosition = -1;
    private ArrayList<GetOrdersQuery.Order> passes = new ArrayList<>();

    public final boolean isLoading() {
        return this.loading;
    }

    public final void setItems(ArrayList<GetOrdersQuery.Order> arrayList) {
        RuntimeChecks.checkParameterNotNull(arrayList, "value");
        this.passes.addAll(arrayList);
        notifyDataSetChanged();
    }

    public PassesAdapter(PassesHandler handler) {
        RuntimeChecks.checkParameterNotNull(handler, "handler");
        this.handler = handler;
    }

    @Override
    public void bind(androidx.databinding.ViewDataBinding viewDataBinding, int i) {
        int viewType = getLayoutIdForPosition(i);
        // The loading row layout matches neither branch, so it gets no variables bound.
        if (viewType == R.layout.row_fc_pass) {
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(BR.pass, this.passes.get(i));
            }
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(BR.handler, this.handler);
            }
        } else if (viewType == R.layout.row_fc_passes_footer) {
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(BR.handler, this.handler);
            }
        }
    }

    @Override
    public int getLayoutIdForPosition(int i) {
        // The footer check comes first because position passes.size() has no order to read. With
        // three passes, positions 0 to 2 are orders and 3 is the footer.
        return i == this.passes.size() ? R.layout.row_fc_passes_footer : RuntimeChecks.areEqual((Object) this.passes.get(i).getId(), (Object) "loader") ? R.layout.row_recycler_loading : R.layout.row_fc_pass;
    }

    // One extra position after the passes holds the footer.
    @Override
    public int getCount() {
        return this.passes.size() + 1;
    }

    public final void showLoader() {
        this.loading = true;
        // A placeholder item with the id "loader" marks the loading row.
        this.passes.add(new GetOrdersQuery.Order("loader", "", "", "", "", "", "", OrderStatus.UNKNOWN__, ""));
        this.loadingPosition = ArrayListFactory.lastIndex((List) this.passes);
        notifyItemInserted(this.loadingPosition);
    }

    public final void hideLoader() {
        if (this.loading) {
            this.loading = false;
            // These checks stop hideLoader from removing a real order if the list has shrunk or
            // another item now sits at the recorded position.
            if (this.loadingPosition < this.passes.size()) {
                GetOrdersQuery.Order item = this.passes.get(this.loadingPosition);
                RuntimeChecks.checkExpressionNotNull(item, "passes[loadingPosition]");
                if (RuntimeChecks.areEqual((Object) item.getId(), (Object) "loader")) {
                    this.passes.remove(this.loadingPosition);
                    notifyItemRemoved(this.loadingPosition);
                }
            }
        }
    }
}
