/*
 * Forwards to LayoutOnlyBinding, so the card's root carries this binding and no variable can be
 * set.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for offer_card, a layout that binds no variables. */
public class OfferCardBinding extends LayoutOnlyBinding {
    public OfferCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
