package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the share option row's views: the expand arrow, the count badge and the label, and the
 * bindable option.
 */
public abstract class BaseShareItemBinding extends ViewDataBinding {
    public final ImageView arrowImage;
    public final View countBadge;
    public final TextView labelText;
    @Bindable
    protected ShareOption item;

    protected BaseShareItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView arrowImage, View countBadge, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.countBadge = countBadge;
        this.labelText = labelText;
    }
}
