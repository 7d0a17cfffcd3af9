/*
 * Hands the binding component and root to LayoutOnlyBinding as given; it keeps no fields and
 * overrides nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for layout_chat_list_shimmer, a layout that binds no variables. */
public class LayoutChatListShimmerBinding extends LayoutOnlyBinding {
    public LayoutChatListShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
