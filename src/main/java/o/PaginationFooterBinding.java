/*
 * Abstract binding base for a pagination footer. It keeps the ProgressBar reference and a bindable
 * PaginationVM, and a subclass must implement setViewModel for a model to be pushed in.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.PaginationVM;

public abstract class PaginationFooterBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    @Bindable
    protected PaginationVM viewModel;

    public abstract void setViewModel(PaginationVM paginationVM);

    protected PaginationFooterBinding(Object bindingComponent, View view, int fieldCount, ProgressBar progressBar) {
        super(bindingComponent, view, fieldCount);
        this.progressBar = progressBar;
    }
}
