/*
 * Abstract data-binding base that holds a bindable label string and passes its component, root
 * view and field count to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindableIconBinding extends ViewDataBinding {
    @Bindable
    protected String label;

    protected BindableIconBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
