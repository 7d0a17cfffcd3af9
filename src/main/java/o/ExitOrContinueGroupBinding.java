/*
 * Abstract data-binding holder for a view with exit, continue and cancel CustomTextView buttons
 * and a bindable ExitOrContinueGroupVM; subclasses implement bindViewModel to attach the model.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;

import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;
import com.app.dream11.ui.CustomTextView;

public abstract class ExitOrContinueGroupBinding extends androidx.databinding.ViewDataBinding {
    public final CustomTextView cancelButton;
    public final CustomTextView continueButton;
    public final CustomTextView exitButton;
    @Bindable
    protected ExitOrContinueGroupVM viewModel;

    public abstract void bindViewModel(ExitOrContinueGroupVM exitOrContinueGroupVM);

    /**
     * The root view, bindingComponent and i go straight to ViewDataBinding; note the buttons
     * arrive in exit, continue, cancel order.
     */
    protected ExitOrContinueGroupBinding(Object bindingComponent, View view, int i, CustomTextView exitButton, CustomTextView continueButton, CustomTextView cancelButton) {
        super(bindingComponent, view, i);
        this.exitButton = exitButton;
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
    }
}
