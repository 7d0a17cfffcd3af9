/*
 * Base data-binding class for a layout made of a constraint root, a recycler list and a title
 * text. A generated subclass fills these view references and holds the bindable RequestsViewModel
 * that drives them.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

public abstract class ActiveDelegatesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DreamRecyclerView recyclerView;
    @NonNull
    public final D11TextView titleView;
    @Bindable
    protected RequestsViewModel viewModel;

    /**
     * The three views arrive already inflated and are stored as final fields, so they stay the
     * same for the life of the binding.
     */
    protected ActiveDelegatesBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, ConstraintLayout rootLayout,
                                     DreamRecyclerView recyclerView, D11TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
