/*
 * Passes the binding component and root straight to LayoutOnlyBinding, adding no fields and no
 * binding steps of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for component_chat_player_preview, a layout that binds no variables. */
public class ComponentChatPlayerPreviewBinding extends LayoutOnlyBinding {
    public ComponentChatPlayerPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
