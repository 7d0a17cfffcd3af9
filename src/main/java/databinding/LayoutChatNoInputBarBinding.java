/*
 * Binds a ChatWindowInputBarVM: textView's visibility follows its challengeCTATextVisibility flag
 * and a tap on layout runs its create-contest callback. Setting the model or a change in the
 * observed flag sets bits in dirtyFlags and requests a rebind; executeBindings takes and clears
 * the bits under the lock and reapplies only the parts they cover. The flag is registered as
 * observable slot 0.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.BR;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.garmeza.design.textview.D11TextView;

import kotlin.jvm.functions.Function0;
import o.ViewBindingAdapters;

/**
 * The binding that the app's binder mapper creates for layout_chat_no_input_bar, o.updateStatusGuardColor's: where
 * no message can be typed, only the challenge button stays; a tap on it creates a contest, and its
 * label shows while the input bar's view model shows the challenge text.
 */
public class LayoutChatNoInputBarBinding extends o.updateStatusGuardColor {
    // 1: challengeCTATextVisibility, 2: viewModel, 4: full rebind.
    private long dirtyFlags = -1L;

    public LayoutChatNoInputBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutChatNoInputBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that the visibility flag later takes through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1, (D11TextView) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        textView.setTag(null);
        layout.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        // Starting at a full rebind makes the first executeBindings apply both the visibility and
        // the click handler even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ChatWindowInputBarVM) variable);
        return true;
    }

    @Override
    public void setViewModel(ChatWindowInputBarVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to slot 0, the visibility flag, as a whole (fieldId 0) marks bit 1; other
        // notifications are ignored.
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
        ChatWindowInputBarVM vm = viewModel;
        // Visibility is false both when vm is null and when its flag is null, so without a model
        // the label is hidden; a flag toggle (flags 1) re-reads only this block.
        if ((flags & 7L) != 0L) {
            ObservableBoolean visibility = vm != null ? vm.getChallengeCTATextVisibility() : null;
            updateRegistration(0, visibility);
            ViewBindingAdapters.setVisible(textView, visibility != null && visibility.get());
        }
        // Mask 6 leaves the click handler alone on a flag-only change (flags 1), since it depends
        // only on which view model is set; a null vm clears it.
        if ((flags & 6L) != 0L) {
            Function0<?> onCreateContest = vm != null ? vm.getOnCreateContestClicked() : null;
            ViewBindingAdapters.setOnClick(layout, onCreateContest);
        }
    }
}
