package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_dynamic_contest_card_shell_loader, a layout that binds no variables. */
public class LayoutDynamicContestCardShellLoaderBinding extends LayoutOnlyBinding {
    public LayoutDynamicContestCardShellLoaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
