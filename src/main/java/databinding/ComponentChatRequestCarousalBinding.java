/*
 * Forwards the component and inflated root to LayoutOnlyBinding unchanged; no state or overrides
 * are added to the superclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for component_chat_request_carousal, a layout that binds no variables. */
public class ComponentChatRequestCarousalBinding extends LayoutOnlyBinding {
    public ComponentChatRequestCarousalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
