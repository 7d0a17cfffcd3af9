/*
 * Binds a ChatMessageVM to a chat message row made of a linear layout, a timestamp text view and
 * two included bindings, one for the GIF player and one for reactions. Each change sets a bit in
 * dirtyFlags: 1 for the highlight observable, 2 for the message VM, 4 for the reactions VM, 8 for
 * VM field 57 and 16 for invalidateAll. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose mask overlaps them. Afterwards it runs the child
 * bindings.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.garmeza.design.textview.D11TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ChatMessageBinding extends AbstractChatMessageBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 16, which
     * every mask below still matches.
     */
    private long dirtyFlags = -1;
    private final LinearLayout messageLayout;
    private final ChatMessageReactionsBinding reactionsBinding;
    private final GifPlayerBinding gifPlayerBinding;
    private final D11TextView timestampView;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // The flags are swapped out inside the lock so that a change notification arriving
        // mid-pass sets bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int hight_drable = 0;
        boolean highlightNeeded = false;
        Animator.AnimatorListener animatorListener = null;
        IMessageViewTouchListener longPressListener = null;
        GifMediaVM gifMediaVM = null;
        String time = null;
        ObservableBoolean observable = null;
        int tag_id = 0;
        ChatReactionsVM chatReactionsVM = null;
        ChatMessageVM chatMessageVM = this.messageVM;
        boolean highlighted = false;
        // 31 is the union of all five bits, so the view model is read only when something is
        // dirty.
        if ((31 & flags) != 0) {
            // Mask 18 is 16|2: a new VM or invalidateAll rereads the tag id, the long-press
            // listener, the timestamp and the GIF VM.
            if ((flags & 18) != 0) {
                if (chatMessageVM != null) {
                    tag_id = chatMessageVM.getTagID();
                    longPressListener = chatMessageVM.getViewLongPressListener();
                    IMessage message = chatMessageVM.getIMessage();
                    if (message != null) {
                        time = message.getReadableTimestamp();
                    }
                    gifMediaVM = chatMessageVM.getGifMediaVM();
                }
            }
            // Mask 27 is 16|8|2|1, so a flip of the highlight observable or a field-57 change
            // refreshes only the highlight, without the rest of the row.
            if ((flags & 27) != 0) {
                if (chatMessageVM != null) {
                    observable = chatMessageVM.isMessageHighlight();
                    highlightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                    hight_drable = chatMessageVM.getHightlightDrawble();
                }
                // Slot 0 ties the highlight observable to onChangeMessageHighlight, so its later
                // flips set bit 1.
                updateRegistration(0, observable);
                if (observable != null) {
                    highlighted = observable.get();
                }
            }
            if ((flags & 22) != 0) {
                if (chatMessageVM != null) {
                    chatReactionsVM = chatMessageVM.getReactions();
                }
                // Slot 2 routes reaction changes to onChangeReactions and bit 4. Mask 22 is
                // 16|4|2.
                updateRegistration(2, chatReactionsVM);
            }
        }
        if ((flags & 18) != 0) {
            ChatBindingAdapter.setLongPressListener(this.messageLayout, longPressListener);
            Integer tagId = Integer.valueOf(tag_id);
            LinearLayout linearLayout = this.messageLayout;
            ChatBindingAdapter.setMessageListener(linearLayout, chatMessageVM, tagId);
            this.gifPlayerBinding.setGifMediaVM(gifMediaVM);
            TextViewBindingAdapter.setText(this.timestampView, time);
        }
        if ((flags & 27) != 0) {
            LinearLayout layout = this.messageLayout;
            // Both colour resources are resolved against the layout on each highlight pass, and
            // the current observable value is passed along with the need flag.
            ChatBindingAdapter.setHighlight(layout, ViewDataBinding.getColorFromResource(layout, 2131099702), ViewDataBinding.getColorFromResource(this.messageLayout, 2131100853), 5000L, highlightNeeded, animatorListener, highlighted, Integer.valueOf(hight_drable));
        }
        if ((flags & 22) != 0) {
            this.reactionsBinding.setReactions(chatReactionsVM);
        }
        // Children are executed on every pass, even when no parent bit was set, so their own
        // pending changes still get applied.
        executeBindingsOn(this.gifPlayerBinding);
        executeBindingsOn(this.reactionsBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Assigns rather than ORs, since 16 alone already selects every branch. The child bindings
        // are invalidated too before a rebind is requested.
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.gifPlayerBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.gifPlayerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is handled. Any other id returns false, and a non-ChatMessageVM value
        // for id 7 fails on the cast.
        if (7 != variableId) {
            return false;
        }
        setMessageVM((ChatMessageVM) variable);
        return true;
    }

    private final boolean onChangeMessageHighlight(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * fieldId 0 marks the whole VM changed (bit 2, every VM-dependent view), and fieldId 57 sets
     * bit 8, which only mask 27 reads. Any other field is ignored.
     */
    private final boolean onChangeMessageVM(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 57) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    private final boolean onChangeReactions(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls: 0 is the highlight, 1 the
        // VM and 2 the reactions.
        if (localFieldId == 0) {
            return onChangeMessageHighlight(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeMessageVM(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeReactions(fieldId);
    }

    public void setMessageVM(ChatMessageVM messageVM) {
        // Registering in slot 1 before storing routes the VM's property changes to
        // onChangeMessageVM. Bit 2 then rebinds every VM-dependent view.
        updateRegistration(1, messageVM);
        this.messageVM = messageVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gifPlayerBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Slot 0 includes the reactions layout at view index 4 and slot 1 the GIF layout at index
        // 3, which matches bindings[4] and bindings[3] below.
        INCLUDES.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{4}, new int[]{2131558812});
        INCLUDES.setIncludes(1, new String[]{"layout_gif_player"}, new int[]{3}, new int[]{2131558823});
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 3);
        this.messageLayout = (LinearLayout) bindings[0];
        this.messageLayout.setTag(null);
        this.reactionsBinding = (ChatMessageReactionsBinding) bindings[4];
        setContainedBinding(this.reactionsBinding);
        ((LinearLayout) bindings[1]).setTag(null);
        this.gifPlayerBinding = (GifPlayerBinding) bindings[3];
        setContainedBinding(this.gifPlayerBinding);
        this.timestampView = (D11TextView) bindings[2];
        this.timestampView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass binds every view.
        invalidateAll();
    }
}
