/*
 * Base of the generated chat message binding: it keeps the timestamp view found in the layout, and
 * the subclass sets and binds the message variable.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

/**
 * The views and the variable of the chat message binding (ChatMessageBindingImpl): the message's
 * timestamp and the message it shows.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final CustomTextView timestampView;
    /**
     * Protected so the subclass can assign it when the variable is set; here it is only read back.
     */
    protected ChatMessageVM mMessage;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
     */
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, CustomTextView timestampView) {
        super(bindingComponent, root, localFieldCount);
        this.timestampView = timestampView;
    }

    public ChatMessageVM getMessage() {
        return mMessage;
    }
}
