/*
 * A base for a data-binding layout that holds one text view. The subclass passes the view in, and
 * it stays fixed for the binding's life.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/**
 * Binding of a layout with one text view bound by the data-binding runtime; onWindowStartingActionMode
 * is its implementation.
 */
public abstract class AppCompatDelegateImpl$Api26Impl extends ViewDataBinding {
    public final D11TextView textView;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected AppCompatDelegateImpl$Api26Impl(Object bindingComponent, View root, int localFieldCount, D11TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
