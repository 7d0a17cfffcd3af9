/*
 * Holds the views of the exit-or-block layout. The constructor passes the binding component, root
 * and local field count to ViewDataBinding, then stores the cancel button, exit button and root
 * layout in $values, Instrument and values, in that order.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;
import com.app.dream11.ui.CustomTextView;

/**
 * Binding of the exit-or-block dialog: its cancel and exit buttons, its root and the view model it
 * binds; onWindowStartingSupportActionMode is its implementation.
 */
public abstract class onTitleChanged extends ViewDataBinding {
    public final CustomTextView $values;
    public final CustomTextView Instrument;
    public final LinearLayout values;

    @Bindable
    protected ExitOrBlockUserVM valueOf;

    protected onTitleChanged(Object bindingComponent, View root, int localFieldCount, CustomTextView cancelButton, CustomTextView exitButton, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.$values = cancelButton;
        this.Instrument = exitButton;
        this.values = rootLayout;
    }

    public abstract void setViewModel(ExitOrBlockUserVM viewModel);
}
