/*
 * Abstract data binding for a layout whose root is a ConstraintLayout. The constructor passes the
 * usual three values to ViewDataBinding and keeps the root for subclasses and callers.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding that updateListenerMap extends: it holds the layout's root.
 */
public abstract class scheduleListenerRetry extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected scheduleListenerRetry(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
