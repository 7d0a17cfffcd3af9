/*
 * Lists one pass's products: setProducts builds a SingleProductViewModel per product, keeping
 * items and products index-aligned, and bindItem pushes a model's data, product id, itself and
 * position into a row's binding. Selection is worked out again on every bind from the pass flag
 * and the selected position, and each setter that changes either rebinds all rows.
 */
package app;

import androidx.databinding.ViewDataBinding;

import com.alneren.payment.GetPaymentPassesQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of one pass, one row each in the given layout. A row shows as selected while its
 * pass is the selected one and it is the product picked in it; clicks go to the listener.
 */
public final class ProductsAdapter extends DataBindingAdapter {
    private final int layoutId;
    private final List<SingleProductViewModel> items = new ArrayList<>();
    private List<GetPaymentPassesQuery.Product> products = new ArrayList<>();
    private boolean passSelected;
    /**
     * -1 matches no position, so no row shows as selected until a position is set.
     */
    private int selectedPosition = -1;
    private AppDependencies dependencies;
    private ProductViewModel.Listener listener;

    public ProductsAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setProducts(List<GetPaymentPassesQuery.Product> products) {
        int previousSize = this.products.size();
        // Copied, so later changes to the caller's list do not reach the adapter until setProducts
        // runs again.
        this.products = new ArrayList<>(products);
        items.clear();
        for (int i = 0; i < this.products.size(); i++) {
            GetPaymentPassesQuery.Product product = this.products.get(i);
            SingleProductViewModel item = new SingleProductViewModel();
            item.setDetails(product.getProductId(), product.getTitle(), product.getSubtitle(),
                    product.getDescription(), product.getPlan().getFragments().getPlanDetails());
            // Each new model takes the listener set so far; setListener reaches models built
            // earlier.
            item.setListener(listener);
            items.add(item);
        }
        notifySizeChanged(previousSize, this.products.size());
    }

    public void setPassSelected(boolean passSelected) {
        this.passSelected = passSelected;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setDependencies(AppDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public void setListener(ProductViewModel.Listener listener) {
        this.listener = listener;
        for (SingleProductViewModel item : items) {
            item.setListener(listener);
        }
    }

    @Override
    public int getDataItemCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutId(int position) {
        return layoutId;
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position) {
        SingleProductViewModel item = items.get(position);
        // Selected only when both hold: with passSelected true and selectedPosition 2, row 2 is
        // selected and rows 0 and 1 are not; with passSelected false no row is, whatever the
        // position.
        item.setSelected(passSelected && position == selectedPosition);
        // The model's flag is set even when there is no binding to push it into.
        if (binding != null) {
            binding.setVariable(BR.data, item.getData());
            binding.setVariable(BR.productId, products.get(position).getProductId());
            binding.setVariable(BR.productViewModel, item);
            binding.setVariable(BR.position, position);
        }
    }
}
