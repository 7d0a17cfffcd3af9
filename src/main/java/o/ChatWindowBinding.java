/*
 * Binds a chat window layout to a BaseChatWindowVM. setVm registers the view model for change
 * callbacks, onFieldChange turns each reported change into a bit in dirtyFlags, and
 * executeBindings consumes those bits to re-read only the affected values and push them into the
 * views. Besides the view model it observes four values the model exposes: the two pagination
 * models, the scroll-button flag and the error-state flag. Invalidation, lifecycle owner and
 * binding execution are forwarded to the included error-state and pagination bindings. The error
 * state's retry button is routed through one shared click callback to the view model's retry
 * handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dream11.chat.ui.PaginationVM;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChatWindowBinding extends ChatWindowBindingBase implements OnClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIncludes;
    static {
        // Ten slots in total: slot 0, the root, includes the two pagination layouts as slots 8 and
        // 9. Slot 4, the error container, includes the error-state layout as slot 7.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0,
                new String[]{"layout_pagination_binding_view", "layout_pagination_binding_view"},
                new int[]{8, 9},
                new int[]{2131558836, 2131558836});
        includedLayouts.setIncludes(4,
                new String[]{"layout_chat_window_error_state"},
                new int[]{7},
                new int[]{2131558818});
        sparseIncludes = null;
    }
    /**
     * One bit per observed value, with 0x800 meaning rebind everything. Starting at -1 marks every
     * bit dirty until the constructor's invalidateAll sets it to 0x800. That is enough because
     * every mask tested in executeBindings includes 0x800.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final ChatErrorStateBinding errorStateBinding;
    /**
     * Created in the constructor with source id 1 and given to the error-state binding as its
     * retry listener on a full rebind; clicks come back through onCallbackClick.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public ChatWindowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseIncludes));
    }

    private ChatWindowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids 0 to 6 are reserved for observed values; the other arguments are the
        // views and included bindings taken from their mapped slots.
        super(bindingComponent, root, 7
                , (PaginationViewBinding) bindings[9]
                , (FloatingActionButton) bindings[6]
                , (FrameLayout) bindings[4]
                , (DreamRecyclerView) bindings[3]
                , (PaginationViewBinding) bindings[8]
                , (D11TextView) bindings[5]
                , (CustomTextView) bindings[2]
        );
        setContainedBinding(bottomPaginationView);
        scrollToBottomButton.setTag(null);
        errorContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.errorStateBinding = (ChatErrorStateBinding) bindings[7];
        setContainedBinding(errorStateBinding);
        recyclerView.setTag(null);
        setContainedBinding(topPaginationView);
        typingIndicator.setTag(null);
        unreadCountText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickCallback(this,  1);
        // Marks a full rebind, so the first executeBindings pushes every view-model value, the
        // retry listener included, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x800 alone selects every branch in
            // executeBindings, so any earlier bits add nothing.
            dirtyFlags = 2048L;
        }
        // Included bindings are invalidated too, so a full refresh also reaches the error-state
        // and pagination views.
        errorStateBinding.invalidateAll();
        topPaginationView.invalidateAll();
        bottomPaginationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as well, since executeBindings runs them at
        // its end.
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (topPaginationView.hasPendingBindings()) {
            return true;
        }
        if (bottomPaginationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9, the view model, is accepted; any other id returns false to show this
        // layout has no such variable.
        boolean variableSet = true;
        // 9: vm
        if (9 == variableId) {
            setVm((BaseChatWindowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseChatWindowVM Variable) {
        // Registers the view model as local field 5, so its property changes reach onChangeVm.
        updateRegistration(5, Variable);
        this.vm = Variable;
        synchronized (this) {
            // 0x20 is in every mask of executeBindings except the 0x800-only retry-listener
            // branch, so a new view model refreshes every derived value.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included bindings observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorStateBinding.setLifecycleOwner(lifecycleOwner);
        topPaginationView.setLifecycleOwner(lifecycleOwner);
        bottomPaginationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match those given to updateRegistration: 0 bottom pagination model, 1
        // scroll-button flag, 4 error-state flag, 5 view model, 6 top pagination model. Returning
        // true reports the change as relevant, so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPaginationVM(fieldId);
            case 1 :
                return onChangeCanShowScrollBottomButton(fieldId);
            case 2 :
                return onScrollStateChanged(fieldId);
            case 3 :
                return onChangeUnboundField(fieldId);
            case 4 :
                return onChangeShouldShowErrorState(fieldId);
            case 5 :
                return onChangeVm(fieldId);
            case 6 :
                return onRetryVisibilityChanged(fieldId);
        }
        return false;
    }

    private boolean onChangeBottomPaginationVM(int fieldId) {
        // Field id 0 means the whole observed object changed; bit 0x1 is read back under mask
        // 0x821.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanShowScrollBottomButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onScrollStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnboundField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShouldShowErrorState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(int fieldId) {
        // A whole-object change sets 0x20. Four single properties each get their own bit, 0x80,
        // 0x100, 0x200 and 0x400, named by the comments below. Any other property id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // showUnreadCount
        else if (fieldId == 96) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // unreadCountString
        else if (fieldId == 114) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        // typingIndicatorText
        else if (fieldId == 112) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        // showTypingIndicator
        else if (fieldId == 95) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onRetryVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while the views are
        // updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vmTypingIndicatorText = null;
        java.lang.Boolean vmCanShowScrollBottomButton = null;
        androidx.databinding.ObservableField<Boolean> vmCanShowScrollBottomButton1 = null;
        PaginationVM vmBottomPaginationVM = null;
        boolean vmShowTypingIndicator = false;
        boolean vmShowUnreadCount = false;
        PaginationVM vmTopPaginationVM = null;
        String vmUnreadCountString = null;
        DreamRecyclerView.ScrollListener vmScrollListener = null;
        androidx.databinding.ObservableField<Boolean> vmShouldShowErrorState = null;
        BaseChatWindowVM vm = this.vm;
        Boolean vmShouldShowErrorState1 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOnScrollToBottomClicked = null;

        // 0xff3 is the union of the masks below. Each inner test reads its value only when its own
        // bit, the vm bit 0x20 or the full-rebind bit 0x800 is set. Example: a change to
        // unreadCountString sets 0x100, which passes 0x920 and no other mask, so only that string
        // is re-read and set.
        if ((dirtyFlags & 0xff3L) != 0) {
            if ((dirtyFlags & 0x821L) != 0) {
                if (vm != null) {
                    // read vm.bottomPaginationVM
                    vmBottomPaginationVM = vm.getBottomPaginationVM();
                }
                // Re-registering each observable after reading it makes its local field track
                // whatever the vm now returns, so changes on a replaced object still arrive.
                updateRegistration(0, vmBottomPaginationVM);
            }
            if ((dirtyFlags & 0x920L) != 0) {
                if (vm != null) {
                    // read vm.unreadCountString
                    vmUnreadCountString = vm.getUnreadCountString();
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if (vm != null) {
                    // read vm.canShowScrollBottomButton
                    vmCanShowScrollBottomButton1 = vm.getCanShowScrollBottomButton();
                }
                updateRegistration(1, vmCanShowScrollBottomButton1);

                // With a null vm or a null observable, the flag stays null and setVisible receives
                // that null.
                if (vmCanShowScrollBottomButton1 != null) {
                    // read vm.canShowScrollBottomButton.get()
                    vmCanShowScrollBottomButton = vmCanShowScrollBottomButton1.get();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                if (vm != null) {
                    // read vm.typingIndicatorText
                    vmTypingIndicatorText = vm.getTypingIndicatorText();
                }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {
                if (vm != null) {
                    // read vm.showUnreadCount
                    vmShowUnreadCount = vm.getShowUnreadCount();
                }
            }
            if ((dirtyFlags & 0x820L) != 0) {
                if (vm != null) {
                    // read vm.onScrollToBottomClicked
                    vmOnScrollToBottomClicked = vm.getOnScrollToBottomClicked();
                    // read vm.scrollListener
                    vmScrollListener = vm.getScrollListener();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (vm != null) {
                    // read vm.showTypingIndicator
                    vmShowTypingIndicator = vm.getShowTypingIndicator();
                }
            }
            if ((dirtyFlags & 0x830L) != 0) {
                if (vm != null) {
                    // read vm.shouldShowErrorState
                    vmShouldShowErrorState = vm.getShouldShowErrorState();
                }
                updateRegistration(4, vmShouldShowErrorState);

                if (vmShouldShowErrorState != null) {
                    // read vm.shouldShowErrorState.get()
                    vmShouldShowErrorState1 = vmShouldShowErrorState.get();
                }
            }
            if ((dirtyFlags & 0x860L) != 0) {
                if (vm != null) {
                    // read vm.topPaginationVM
                    vmTopPaginationVM = vm.getTopPaginationVM();
                }
                updateRegistration(6, vmTopPaginationVM);
            }
        }
        // Values are applied under the same masks they were read under, so untouched views are not
        // reassigned; with a null vm they get null or false.
        if ((dirtyFlags & 0x821L) != 0) {
            this.bottomPaginationView.setVm(vmBottomPaginationVM);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            ViewBindingAdapters.setVisible(this.scrollToBottomButton, vmCanShowScrollBottomButton);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            ViewBindingAdapters.setOnClick(this.scrollToBottomButton, vmOnScrollToBottomClicked);
            com.app.dream11.ui.DreamRecyclerView.setScrollListener(this.recyclerView, vmScrollListener);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            ViewBindingAdapters.setVisible(this.errorContainer, vmShouldShowErrorState1);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            // A primitive false from a missing vm becomes Boolean.FALSE here, unlike the nullable
            // flags passed above.
            ViewBindingAdapters.setVisible(this.cardView, Boolean.valueOf(vmShowUnreadCount));
        }
        // The retry listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            this.errorStateBinding.setOnRetryClick(this.clickListener);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            this.topPaginationView.setVm(vmTopPaginationVM);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typingIndicator, vmTypingIndicatorText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewBindingAdapters.setVisible(this.typingIndicator, Boolean.valueOf(vmShowTypingIndicator));
        }
        if ((dirtyFlags & 0x920L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountText, vmUnreadCountString);
        }
        // Included bindings run after this binding's views, so they use the pagination models just
        // set on them.
        executeBindingsOn(errorStateBinding);
        executeBindingsOn(topPaginationView);
        executeBindingsOn(bottomPaginationView);
    }

    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // The vm is read at click time, so the retry goes to whichever view model is bound now;
        // with none bound the click does nothing. sourceId is not checked because 1 is the only
        // callback id created here.
        BaseChatWindowVM vm = this.vm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onRetryClicked();
        }
    }
}
