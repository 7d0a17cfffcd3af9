/*
 * Binds a ChatMessageVM to a layout of a root FrameLayout and a CustomTextView, copying the view
 * model's message text into that view. Dirty bits decide when to rebind: setting the view model or
 * a change reported for it sets bit 1, invalidateAll sets bit 2, and executeBindings clears them
 * all and sets the text when either was set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

public class ChatMessageItemBinding extends BaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CustomTextView messageText;
    private long mDirtyFlags = -1L;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 2 views: index 0 is the root FrameLayout, index 1 the
        // message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed view model, registered at slot 0.
        super(bindingComponent, root, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        this.messageText = (CustomTextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone still passes the 3L mask in executeBindings, so
            // the first pass sets the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other returns false so the caller knows it was not
        // bound.
        if (1 != variableId) {
            return false;
        }
        setChatMessageVM((ChatMessageVM) variable);
        return true;
    }

    public void setChatMessageVM(ChatMessageVM ChatMessageVM) {
        // Slot 0 registration routes the view model's change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ChatMessageVM);
        this.chatMessageVM = ChatMessageVM;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange(fieldId);
        }
        return false;
    }

    private boolean handleFieldChange(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the view model dirty; other ids return false and trigger no
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so changes arriving during binding set flags
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatMessageVM chatMessageVM = this.chatMessageVM;
        String iMessageMessage = null;
        long jDirtyFlags = dirtyFlags & 3L;
        if (jDirtyFlags != 0) {
            IMessage chatMessageVMIMessage;
            // A null view model or message gives null, so the text is set to null.
            if (chatMessageVM != null) {
                chatMessageVMIMessage = chatMessageVM.getIMessage();
            } else {
                chatMessageVMIMessage = null;
            }
            if (chatMessageVMIMessage != null) {
                iMessageMessage = chatMessageVMIMessage.getMessage();
            }
        }
        if (jDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.messageText, iMessageMessage);
        }
    }
}
