/*
 * Driven by a two-bit mask: setReplyToMessageVM sets bit 1, invalidateAll sets bit 2, and
 * executeBindings redraws the whole quote when either bit is set. No fields are observed, so a
 * text change inside a view model that is already bound shows only after the view model is set
 * again or the binding is invalidated.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

/**
 * Binding of the quoted message shown above a reply (layout_reply_parent_message_*_message_view):
 * the quoted sender and text of a ReplyToMessageVM, with its taps and presses going to the view
 * model's touch listener. Without a view model the quote is hidden. The message bindings reach it
 * under other names, which extend this class.
 */
public class LayoutReplyParentMessageSelfMessageViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout replyRoot;
    public final TextView senderNameText;
    public final TextView messageText;
    protected ReplyToMessageVM mReplyToMessageVM;
    private long mDirtyFlags = -1L;

    public LayoutReplyParentMessageSelfMessageViewBinding(Object bindingComponent, View root) {
        // mapBindings gathers the root and its two text views in layout order, and the private
        // constructor reads them at indexes 0 to 2.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutReplyParentMessageSelfMessageViewBinding(Object bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.replyRoot = (LinearLayout) bindings[0];
        this.replyRoot.setTag(null);
        this.senderNameText = (TextView) bindings[1];
        this.senderNameText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass binds everything.
        invalidateAll();
    }

    public ReplyToMessageVM getReplyToMessageVM() {
        return mReplyToMessageVM;
    }

    public void setReplyToMessageVM(ReplyToMessageVM replyToMessageVM) {
        this.mReplyToMessageVM = replyToMessageVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits; when neither is set, as with a rebind request while the mask is
        // 0, nothing is redrawn.
        if ((dirtyFlags & 3L) == 0) {
            return;
        }
        ReplyToMessageVM vm = mReplyToMessageVM;
        // With a null view model the quote is hidden with GONE, its texts are cleared and null is
        // handed over as the long-press listener, so a reused row keeps nothing of its last
        // message.
        replyRoot.setVisibility(vm != null ? View.VISIBLE : View.GONE);
        senderNameText.setText(vm != null ? vm.getSenderName() : null);
        messageText.setText(vm != null ? vm.getMessageText() : null);
        ChatBindingAdapters.setLongPressListener(replyRoot, vm != null ? vm.getViewLongPressListener() : null);
    }
}
