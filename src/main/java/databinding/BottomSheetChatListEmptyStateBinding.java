/*
 * Passes the component and inflated root unchanged to LayoutOnlyBinding, so every binding method
 * it exposes is the superclass's own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for bottom_sheet_chat_list_empty_state, a layout that binds no variables. */
public class BottomSheetChatListEmptyStateBinding extends LayoutOnlyBinding {
    public BottomSheetChatListEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
