package o;

import androidx.databinding.ViewDataBinding;

/**
 * A list item shown through a data-binding layout: it keeps the layout id it was made with and
 * puts its own values into the layout's binding.
 */
public abstract class BindingItem {
    private final int layoutId;

    protected BindingItem(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void bind(ViewDataBinding binding);
}
