/*
 * Backs a pass row with several products: setting the group or the picked product notifies bound
 * views, and onClick passes this model and the row's position to the listener. The picked product
 * and the pass-selected flag are set together, so one notification covers both.
 */
package app;

import androidx.databinding.BaseObservable;

import com.alneren.payment.GetPaymentPassesQuery;

/**
 * The row of a pass with several products: its product group, the product picked in it, and the
 * listener its click goes to.
 */
public final class PassViewModel extends BaseObservable {

    public interface Listener {
        void onPassClicked(PassViewModel viewModel, int position);
    }

    private GetPaymentPassesQuery.ProductGroup productGroup;
    private String selectedProductId;
    private GetPaymentPassesQuery.Product selectedProduct;
    private boolean passSelected;
    private Listener listener;

    public GetPaymentPassesQuery.ProductGroup getData() {
        return productGroup;
    }

    public void setProductGroup(GetPaymentPassesQuery.ProductGroup productGroup) {
        this.productGroup = productGroup;
        notifyChange();
    }

    public String getSelectedProductId() {
        return selectedProductId;
    }

    /**
     * Unlike the other setters this one sends no change notification, so views bound to the id
     * redraw only when another setter notifies.
     */
    public void setSelectedProductId(String selectedProductId) {
        this.selectedProductId = selectedProductId;
    }

    public GetPaymentPassesQuery.Product getSelectedProduct() {
        return selectedProduct;
    }

    public boolean isPassSelected() {
        return passSelected;
    }

    /** The product picked in this pass (null for none) and whether this pass is the selected one. */
    public void setSelectedProduct(GetPaymentPassesQuery.Product product, boolean passSelected) {
        this.selectedProduct = product;
        this.passSelected = passSelected;
        notifyChange();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set the click is dropped.
     */
    public void onClick(int position) {
        if (listener != null) {
            listener.onPassClicked(this, position);
        }
    }
}
