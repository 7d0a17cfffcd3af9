/*
 * Keeps the views in step with a ChatReactionsVM through a bit mask of dirty flags. Setters,
 * observed-field changes and the list callback set bits and request a rebind, and executeBindings
 * later takes the mask and redraws only the parts whose bits are set. Three observed slots are
 * used: 0 for the view model, 1 for its count text and 2 for its count visibility. The reaction
 * list is not a slot; its changes arrive through listCallback, which moves from the old view
 * model's list to the new one whenever the bound view model changes.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.app.dream11.chat.reaction.ChatReactionItemVM;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.reaction.IReactionListener;

import common.Reaction;

/**
 * Binding of the reactions strip included under a chat message (layout_chat_message_reactions):
 * one icon per reaction kind of the ChatReactionsVM, its own reactions selected, and the total
 * count shown as the view model's count text and visibility. Taps and long presses go to the view
 * model's handler. The message bindings reach it under other names, which extend this class.
 */
public class LayoutChatMessageReactionsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout reactionsList;
    public final TextView reactionCount;
    protected ChatReactionsVM mReactionsVM;
    // 1: view model, 2: count text, 4: count visibility, 8: reaction list, 16: everything.
    private long mDirtyFlags = -1L;
    /**
     * The view model whose reaction list listCallback is registered on; executeBindings compares
     * against it so the listener moves only on a real change and is never added twice.
     */
    private ChatReactionsVM mListenedVM;
    /**
     * Any insert, remove, move or change in the list, at any position, redraws the whole icon
     * strip.
     */
    private final ListUpdateCallback listCallback = new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            onListChanged();
        }

        @Override
        public void onRemoved(int position, int count) {
            onListChanged();
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            onListChanged();
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            onListChanged();
        }
    };

    public LayoutChatMessageReactionsBinding(Object bindingComponent, View root) {
        // mapBindings collects the three views (root, list, count text) in layout order, and the
        // private constructor reads them by index.
        this(bindingComponent, root, mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutChatMessageReactionsBinding(Object bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3);
        ((LinearLayout) bindings[0]).setTag(null);
        this.reactionsList = (LinearLayout) bindings[1];
        this.reactionsList.setTag(null);
        this.reactionCount = (TextView) bindings[2];
        this.reactionCount.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings draws everything, replacing the
        // starting -1 mask.
        invalidateAll();
    }

    public ChatReactionsVM getReactionsVM() {
        return mReactionsVM;
    }

    public void setReactionsVM(ChatReactionsVM reactionsVM) {
        // Registers slot 0 on the new view model, so its own property changes set bit 1 through
        // onFieldChange.
        updateRegistration(0, reactionsVM);
        this.mReactionsVM = reactionsVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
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
        // No variable id is handled, so the view model can be set only through setReactionsVM.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            default:
                // Returning false for other slots tells the framework no rebind is needed.
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    private void onListChanged() {
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatReactionsVM vm = mReactionsVM;
        // 17 is the view-model bit (1) or the full bit (16). For example, after invalidateAll the
        // mask is 16, 16 & 17 = 16, so the listener moves to the current view model.
        if ((dirtyFlags & 17L) != 0 && mListenedVM != vm) {
            if (mListenedVM != null) {
                mListenedVM.getReactions().removeListener(listCallback);
            }
            if (vm != null) {
                vm.getReactions().addListener(listCallback);
            }
            mListenedVM = vm;
        }
        // 19 = 1 + 2 + 16, so the text is redrawn when the view model, its count text or
        // everything changed. Registering slot 1 again follows the current view model's count
        // text, and with no view model the text is cleared.
        if ((dirtyFlags & 19L) != 0) {
            androidx.databinding.ObservableField<String> countText = vm != null ? vm.getCountText() : null;
            updateRegistration(1, countText);
            reactionCount.setText(countText != null ? countText.get() : null);
        }
        // 21 = 1 + 4 + 16. A null field, a null value or false hides the count with GONE, so it
        // takes no space.
        if ((dirtyFlags & 21L) != 0) {
            androidx.databinding.ObservableField<Boolean> countVisibility = vm != null ? vm.getCountVisibility() : null;
            updateRegistration(2, countVisibility);
            Boolean visible = countVisibility != null ? countVisibility.get() : null;
            reactionCount.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
        }
        // 25 = 1 + 8 + 16, so a list change alone (mask 8) redraws the icons and leaves the count
        // untouched.
        if ((dirtyFlags & 25L) != 0) {
            bindReactionIcons(vm);
        }
    }

    private void bindReactionIcons(ChatReactionsVM vm) {
        // Icons are rebuilt from scratch each time, so no stale icon survives a removal; a null
        // view model leaves the strip empty.
        reactionsList.removeAllViews();
        if (vm == null) {
            return;
        }
        final IReactionListener handler = vm.getHandler();
        for (final ChatReactionItemVM item : vm.getReactions()) {
            ImageView icon = new ImageView(reactionsList.getContext());
            Reaction reaction = item.getReaction().get();
            // An item whose reaction is null still gets an icon, just with no image, so the icon
            // count always matches the list.
            if (reaction != null) {
                icon.setImageResource(reaction.getIconRes());
            }
            icon.setSelected(item.isSelfReaction().get());
            // Without a handler the icons are shown but ignore taps and long presses.
            if (handler != null) {
                icon.setOnClickListener(v -> handler.onReactionClicked(v, item));
                icon.setOnLongClickListener(v -> handler.onReactionLongClicked());
            }
            reactionsList.addView(icon, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
