/*
 * Abstract ViewDataBinding base that holds a bindable view model field and keeps the
 * RelativeLayout passed at construction as rootLayout.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;

public abstract class EditIntentBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected EditIntentViewModel viewModel;
    public final RelativeLayout rootLayout;

    /**
     * The other arguments pass straight through to ViewDataBinding.
     */
    protected EditIntentBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = relativeLayout;
    }
}
