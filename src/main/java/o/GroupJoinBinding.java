/*
 * Abstract binding base that holds a bindable GroupJoinVM. It declares no views and no setter,
 * leaving both to a subclass.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GroupJoinVM;

public abstract class GroupJoinBinding extends ViewDataBinding {
    @Bindable
    protected GroupJoinVM viewModel;

    protected GroupJoinBinding(Object bindingComponent, View view, int fieldCount) {
        super(bindingComponent, view, fieldCount);
    }
}
