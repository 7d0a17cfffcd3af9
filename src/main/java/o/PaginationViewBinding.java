/*
 * Adds only setVm, an alias that forwards to the inherited setViewModel. Callers using the name vm
 * therefore bind the same PaginationVM that the parent binding handles.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.ui.PaginationVM;

/**
 * The loader shown above or below a paged list (layout_pagination_binding_view). It binds the same
 * view as {@link PaginationFooterBindingImpl}, which does all its work.
 */
public class PaginationViewBinding extends PaginationFooterBindingImpl {
    public PaginationViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setVm(PaginationVM vm) {
        setViewModel(vm);
    }
}
