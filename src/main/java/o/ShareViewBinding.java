/*
 * Abstract base that passes the binding component, root view and field count unchanged to
 * ViewDataBinding and adds no members.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the share layout that the live-stream controls include.
 */
public abstract class ShareViewBinding extends ViewDataBinding {
    protected ShareViewBinding(Object bindingComponent, View view, int fieldCount) {
        super(bindingComponent, view, fieldCount);
    }
}
