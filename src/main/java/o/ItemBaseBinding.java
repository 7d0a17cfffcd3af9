/*
 * Abstract data-binding base for a layout that exposes one FrameLayout. The generated subclass
 * passes in that FrameLayout, and it is kept as a public final field next to the normal
 * ViewDataBinding state.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
