/*
 * Passes the binding component and root straight to LayoutOnlyBinding; no fields or overrides are
 * added to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for bottomsheet_chat_gif, a layout that binds no variables. */
public class BottomsheetChatGifBinding extends LayoutOnlyBinding {
    public BottomsheetChatGifBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
