/*
 * An abstract data binding base that holds a RequestsViewModel as its bindable view model.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the requests title binding; DayNightBinding binds its view model.
 */
public abstract class BaseDayNightBinding extends ViewDataBinding {
    @Bindable
    protected RequestsViewModel viewModel;

    protected BaseDayNightBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
