/*
 * Abstract ViewDataBinding whose only addition is the bindable ChatMessageVM field; subclasses
 * supply the views and binding logic.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class ChatContentBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM vm;

    protected ChatContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
