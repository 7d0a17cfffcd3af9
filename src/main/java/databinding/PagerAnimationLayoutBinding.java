/*
 * Takes the same component-and-root arguments as the other bindings here, hands the root alone to
 * common.PagerAnimationBinding and adds no members.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that the app's binder mapper creates for pager_animation_layout; all its work is in {@link common.PagerAnimationBinding}. */
public class PagerAnimationLayoutBinding extends common.PagerAnimationBinding {
    public PagerAnimationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
