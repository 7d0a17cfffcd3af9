/*
 * Accepts the purchase section's view model and its state by BR id. The binding cycle methods have
 * no work to do, so this binding never reports pending bindings.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import o.BR;
import o.PaymentListingBinding;
import o.PurchaseSectionViewModel;

/**
 * The binding of the pass listing layout (view_payment_listing): it holds the purchase section's
 * view model and its state, which the listing view hands in.
 */
public class ViewPaymentListingBindingImpl extends PaymentListingBinding {
    private PurchaseSectionViewModel purchaseSection;
    private PurchaseSectionViewModel.State state;

    public ViewPaymentListingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared before setRootTag, so the view carries this binding instead of
        // the layout tag.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // BR.purchaseSectionId takes the view model and BR.viewModelId takes the state, and a
        // value of the wrong type makes the cast throw ClassCastException. For any other id it
        // returns false, which tells the caller this layout has no such variable.
        if (variableId == BR.purchaseSectionId) {
            purchaseSection = (PurchaseSectionViewModel) value;
        } else if (variableId == BR.viewModelId) {
            state = (PurchaseSectionViewModel.State) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
