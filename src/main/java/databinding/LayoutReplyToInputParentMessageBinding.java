/*
 * Keeps the replied-to message view model and the close-button listener in the inherited
 * mReplyToMessage and mOnCloseReplyClick fields. Both setters only store the value;
 * executeBindings is empty and nothing is observed, so this class itself writes nothing into the
 * views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.BR;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

/** The binding that the app's binder mapper creates for layout_reply_to_input_parent_message: it holds the replied-to message and its close listener. */
public class LayoutReplyToInputParentMessageBinding extends shared.LayoutReplyToInputParentMessageBinding {
    public LayoutReplyToInputParentMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setReplyToMessage(ReplyToMessageVM replyToMessage) {
        mReplyToMessage = replyToMessage;
    }

    @Override
    public void setOnCloseReplyClick(View.OnClickListener onCloseReplyClick) {
        mOnCloseReplyClick = onCloseReplyClick;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.replyToMessageVM is accepted: setVariable(BR.replyToMessageVM, vm) stores vm and
        // returns true, while any other id returns false and stores nothing, so the listener is
        // set only through setOnCloseReplyClick. A value of another type fails the cast with
        // ClassCastException.
        if (variableId != BR.replyToMessageVM) {
            return false;
        }
        setReplyToMessage((ReplyToMessageVM) value);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
