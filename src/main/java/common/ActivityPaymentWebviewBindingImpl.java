/*
 * Data binding for the payment web-view layout, which has nothing to bind. All behaviour comes
 * from LayoutOnlyBinding, and the constructor only passes the component and root view up.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutOnlyBinding;

/** The binding that the payment module's binder mapper creates for activity_payment_webview, a layout that binds no variables. */
public class ActivityPaymentWebviewBindingImpl extends LayoutOnlyBinding {
    public ActivityPaymentWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
