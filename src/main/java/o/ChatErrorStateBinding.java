/*
 * Hand-written data binding for the error-state layout. It maps the root and the retry button and
 * keeps one variable, the retry click listener. Setting the listener marks it dirty and asks for a
 * rebind; executeBindings later copies it onto the button. The listener therefore takes effect
 * only after the next binding pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat window's error state (layout_chat_window_error_state): a message and a retry
 * button whose taps go to the listener that the window hands in.
 */
public class ChatErrorStateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final Button retryButton;
    protected View.OnClickListener mOnRetryClick;
    /**
     * Bit 1 marks the listener as changed and bit 2 asks for a full rebind; -1 sets every bit
     * until the constructor's invalidateAll resets the flags to 2.
     */
    private long mDirtyFlags = -1L;

    public ChatErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two views, the root first and the button second, as the constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the button gets the listener even while it is still
        // null.
        invalidateAll();
    }

    public void setOnRetryClick(View.OnClickListener onRetryClick) {
        this.mOnRetryClick = onRetryClick;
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
        // Handles no variable ids, so the listener can only be set through setOnRetryClick.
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
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // waits for the next pass.
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits, so a full invalidate also reapplies the listener.
        if ((dirtyFlags & 3L) != 0) {
            retryButton.setOnClickListener(mOnRetryClick);
        }
    }
}
