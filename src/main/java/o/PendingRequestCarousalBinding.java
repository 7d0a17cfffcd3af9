/*
 * Abstract data-binding base for a layout with a pending-request carousel; it holds the carousel
 * component view and a bindable view-model field.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.PendingRequestCarousalVM;
import com.app.dream11.social.pendingrequest.PendingRequestCarousalComponent;

public abstract class PendingRequestCarousalBinding extends ViewDataBinding {

    @Bindable
    protected PendingRequestCarousalVM viewModel;
    public final PendingRequestCarousalComponent pendingRequestCarousal;
    /**
     * The binding component, root view and local field count go unchanged to ViewDataBinding.
     */
    protected PendingRequestCarousalBinding(Object _bindingComponent, View _root, int _localFieldCount,PendingRequestCarousalComponent pendingRequestCarousal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingRequestCarousal = pendingRequestCarousal;
    }
}
