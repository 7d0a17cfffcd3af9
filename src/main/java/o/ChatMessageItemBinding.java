/*
 * Binds a chat message view model to a layout made of a root FrameLayout and one text view that
 * shows the message text. setVm and change notifications from the observed view model set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, then fills
 * the text view. The flags are read and written under the instance lock, because setters and the
 * data binding framework can reach them from different call paths.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

public class ChatMessageItemBinding extends BaseChatMessageItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0 marks a changed view model, bit 1 a full rebind.
    private long mDirtyFlags = -1;

    public ChatMessageItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree and collects 2 views for the private constructor:
        // index 0 is the root FrameLayout and index 1 is the message text view.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The 1 passed to the superclass is the number of observable slots this binding uses;
        // setVm claims slot 0 for the view model.
        super(component, view, 1, (CustomTextView) views[1]);
        ((FrameLayout) views[0]).setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(view);
        // The full-rebind bit lets the first pass run and set the text even before any view model
        // has been supplied.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any pending view-model bit is dropped; 2
            // still passes the mask of 3 in executeBindings, so nothing is lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        // Only variable id 1 is accepted; a value of another type under that id fails the cast
        // with ClassCastException.
        setVm((ChatMessageVM) variable);
        return true;
    }

    public void setVm(ChatMessageVM vm) {
        // Moves observation slot 0 to the new view model, so notifications from a previously set
        // model no longer mark this binding dirty.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVm(fieldId);
    }

    private boolean onChangeVm(int fieldId) {
        // Field id 0 is the data binding id for a change to the whole observable; notifications
        // for single properties are ignored here and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String message;
        long dirtyFlags;
        IMessage iMessage;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while binding sets
            // the flags again and schedules another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatMessageVM chatMessageVM = this.mVm;
        // Either bit triggers a recompute. After invalidateAll the flags are 2, and 2 & 3 = 2, so
        // the text is set; with flags 0 the text view is left untouched.
        long dirtyFlagsForVm = dirtyFlags & 3;
        if (dirtyFlagsForVm != 0) {
            if (chatMessageVM != null) {
                iMessage = chatMessageVM.getIMessage();
            } else {
                iMessage = null;
            }
            // A null view model or a null IMessage yields a null message, which clears the text
            // view.
            message = iMessage != null ? iMessage.getMessage() : null;
        } else {
            message = null;
        }
        if (dirtyFlagsForVm != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, message);
        }
    }
}
