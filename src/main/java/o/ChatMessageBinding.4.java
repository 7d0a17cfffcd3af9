/*
 * Data-binding base for one chat message view. It holds the included toggle layout, the linkable
 * message text and the time view. Its chat message view model is marked Bindable so the
 * data-binding framework can track it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public abstract class ChatMessageBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses of this binding assign the view model.
     */
    @Bindable
    protected ChatMessageVM viewModel;

    public final IncludedLayoutBinding toggle;
    public final LinkableCustomTextView messageText;
    public final CustomTextView messageTime;

    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 IncludedLayoutBinding toggle,
                                 LinkableCustomTextView messageText,
                                 CustomTextView messageTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.messageText = messageText;
        this.messageTime = messageTime;
    }
}
