/*
 * Keeps the title text and the exit and continue click handlers in step with an
 * ExitOrContinueGroupVM. bindViewModel and onFieldChange set bits in dirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and reapplies only the
 * parts they touch. The title's ObservableField is registered as observable slot 0, so a change to
 * its value reaches onFieldChange.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.BR;
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;
import com.app.dream11.ui.CustomTextView;

import kotlin.jvm.functions.Function0;
import o.ViewBindingAdapters;

/**
 * The binding that the app's binder mapper creates for layout_chat_exit_and_block_user, o.ExitOrContinueGroupBinding's:
 * the invitation's title with the buttons that exit the group or continue in it.
 */
public class LayoutChatExitAndBlockUserBinding extends o.ExitOrContinueGroupBinding {
    // 1: title, 2: viewModel, 4: full rebind.
    private long dirtyFlags = -1L;
    private final CustomTextView titleText;

    public LayoutChatExitAndBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutChatExitAndBlockUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that the title field later takes through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1, (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        titleText = (CustomTextView) bindings[1];
        titleText.setTag(null);
        exitButton.setTag(null);
        continueButton.setTag(null);
        cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both masks 7 and 6 in executeBindings, so a full rebind refreshes
            // the title and both click handlers.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are refused and reported with false; a value under BR.viewModel that
        // is not an ExitOrContinueGroupVM throws ClassCastException at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        bindViewModel((ExitOrContinueGroupVM) variable);
        return true;
    }

    @Override
    public void bindViewModel(ExitOrContinueGroupVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to slot 0, the title field, as a whole (fieldId 0) marks bit 1; any other
        // notification is ignored and reported as unhandled.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ExitOrContinueGroupVM vm = viewModel;
        // Mask 7 covers a new title value, a new view model and a full rebind; updateRegistration
        // moves the listener onto the current model's field, or drops it when vm is null.
        if ((flags & 7L) != 0L) {
            ObservableField<String> title = vm != null ? vm.getTitle() : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(titleText, title != null ? title.get() : null);
        }
        // Mask 6 skips a title-only change (flags 1), since the handlers depend only on the view
        // model; with a null vm both handlers are set to null.
        if ((flags & 6L) != 0L) {
            Function0<?> onExit = vm != null ? vm.getExitClick() : null;
            Function0<?> onContinue = vm != null ? vm.getContinueClick() : null;
            ViewBindingAdapters.setOnClick(exitButton, onExit);
            ViewBindingAdapters.setOnClick(continueButton, onContinue);
        }
    }
}
