/*
 * Base for the binding of the replied-to message above the chat input. Its view model and its
 * close listener are two separate @Bindable fields, each with its own abstract setter.
 */
package shared;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

/**
 * Binding base of the replied-to message shown above the chat input, with its close listener.
 */
public abstract class LayoutReplyToInputParentMessageBinding extends ViewDataBinding {
    @Bindable
    protected ReplyToMessageVM mReplyToMessage;
    @Bindable
    protected View.OnClickListener mOnCloseReplyClick;

    protected LayoutReplyToInputParentMessageBinding(Object bindingComponent, View view, int fieldCount) {
        super(bindingComponent, view, fieldCount);
    }

    public abstract void setReplyToMessage(ReplyToMessageVM replyToMessage);

    public abstract void setOnCloseReplyClick(View.OnClickListener onCloseReplyClick);
}
