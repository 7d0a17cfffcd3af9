/*
 * Data binding for the empty chat state layout, which holds a pager animation view and buttons to
 * start a direct message or create a group. mDirtyFlags records pending work: bit 0x1 means the
 * view model changed and bit 0x2 means a full invalidate. setViewModel and onFieldChange set bits
 * under the lock, and executeBindings takes and clears them, then pushes the pager animation model
 * and attaches click listeners. Button clicks reach onCallbackClick through ClickCallback ids 1
 * and 2, which forward to the view model's handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;

import common.PagerAnimationVM;

public class ChatEmptyStateBinding extends ChatEmptyStateBindingBase implements ClickCallback.Listener
{
    private static final IncludedLayouts sIncludedLayouts;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;

    static {
        sIncludedLayouts = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362805, 4);
        ChatEmptyStateBinding.sViewsWithIds.put(2131364046, 5);
        ChatEmptyStateBinding.sViewsWithIds.put(2131362806, 6);
        ChatEmptyStateBinding.sViewsWithIds.put(2131363988, 7);
    }

    public ChatEmptyStateBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 8 is the size of the array, covering four bound views and the four id-only views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, ChatEmptyStateBinding.sIncludedLayouts, ChatEmptyStateBinding.sViewsWithIds));
    }

    private ChatEmptyStateBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Array slots: 0 is the root container, 1 the pager animation, 2 the start-DM button, 3
        // the create-group button. The count 1 matches the single observed slot registered in
        // setViewModel.
        super(dataBindingComponent, view, 1, (Dream11PagerAnimationView)array[1], (ConstraintLayout)array[0], (View)array[3], (View)array[2]);
        // invalidateAll at the end of the constructor replaces this value with 2.
        this.mDirtyFlags = -1L;
        this.pagerAnimation.setTag(null);
        this.container.setTag(null);
        this.createGroupButton.setTag(null);
        this.startDmButton.setTag(null);
        this.setRootTag(view);
        // Callback id 1 is attached to the start-DM button and id 2 to the create-group button;
        // onCallbackClick switches on these ids.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The 0x3 mask in executeBindings still includes bit 0x2, so
            // a full invalidate also rereads the view model.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 62 is handled; false tells the caller the variable was not set here.
        if (62 == n) {
            this.setViewModel((ChatEmptyStateVM)o);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setViewModel(final ChatEmptyStateVM mViewModel) {
        // Registering in slot 0 routes the view model's change notifications to onFieldChange with
        // n equal to 0.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel(n2);
            }
        }
    }

    private boolean onChangeViewModel(final int n) {
        // Only change id 0 marks the view model dirty; any other id is ignored and returns false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so bits set during the rest of
            // this pass stay for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagerAnimationVM pagerAnimationVM = null;
        final ChatEmptyStateVM mViewModel = this.mViewModel;
        // Example: after setViewModel alone the flags are 0x1, so the pager model is refreshed but
        // the listeners are not reattached. After invalidateAll (0x2), both steps run.
        if ((dirtyFlags & 0x3L) != 0x0L && mViewModel != null) {
            pagerAnimationVM = mViewModel.getPagerAnimationVM();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With no view model, null is pushed to the pager view.
            this.pagerAnimation.setPagerAnimationVM(pagerAnimationVM);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.createGroupButton.setOnClickListener(this.mCallback2);
            this.startDmButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onCallbackClick(final int n, final View view) {
        switch (n) {
            case 1: {
                final ChatEmptyStateVM mViewModel = this.mViewModel;
                // Clicks with no view model or no handler do nothing.
                if (mViewModel != null) {
                    final ChatEmptyStateVM.IChatEmptyStateHandler handler = mViewModel.getHandler();
                    if (handler != null) {
                        handler.onStartDMClicked();
                    }
                }
                break;
            }
            case 2: {
                final ChatEmptyStateVM mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    final ChatEmptyStateVM.IChatEmptyStateHandler handler = mViewModel.getHandler();
                    if (handler != null) {
                        handler.onCreateGroupClicked();
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
