/*
 * Hands component and root to LayoutOnlyBinding, so this binding is reachable from its root view
 * and always reports no pending bindings.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_shimmer_payment_contest_timer, a layout that binds no variables. */
public class LayoutShimmerPaymentContestTimerBinding extends LayoutOnlyBinding {
    public LayoutShimmerPaymentContestTimerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
