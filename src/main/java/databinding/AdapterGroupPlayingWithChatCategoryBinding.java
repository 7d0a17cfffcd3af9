/*
 * The constructor passes the binding component and root view straight to LayoutOnlyBinding; this
 * subclass adds no fields, bindings or logic.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for adapter_group_playing_with_chat_category, a layout that binds no variables. */
public class AdapterGroupPlayingWithChatCategoryBinding extends LayoutOnlyBinding {
    public AdapterGroupPlayingWithChatCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
