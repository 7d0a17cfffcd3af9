/*
 * The constructor passes the component and root unchanged to o.PaginationViewBinding, the class it
 * extends, and nothing else is declared here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's binder mapper creates for layout_pagination_binding_view; all its work
 * is in {@link o.PaginationFooterBindingImpl}.
 */
public class LayoutPaginationBindingViewBinding extends o.PaginationViewBinding {
    public LayoutPaginationBindingViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
