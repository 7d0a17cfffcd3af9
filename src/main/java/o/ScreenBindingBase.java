/*
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and keeps the three views as public final fields. setItem is abstract, and mItem is the
 * protected slot where a subclass can hold the ScreenItem.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

/** Base of the screen binding (layout screen): its root, its list and its title. */
public abstract class ScreenBindingBase extends ViewDataBinding {
    public final ConstraintLayout edgeToEdgeFloat;
    public final DreamRecyclerView markerImage;
    public final D11TextView selectDateButton;
    /**
     * Nothing here assigns this field, so it stays null until a subclass sets it.
     */
    protected ScreenItem mItem;

    protected ScreenBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout edgeToEdgeFloat, DreamRecyclerView markerImage, D11TextView selectDateButton) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, so
        // it must match the generated subclass.
        super(bindingComponent, root, localFieldCount);
        this.edgeToEdgeFloat = edgeToEdgeFloat;
        this.markerImage = markerImage;
        this.selectDateButton = selectDateButton;
    }

    public abstract void setItem(ScreenItem item);
}
