/*
 * Binds a ChatMessageVM to a chat message row made of a FrameLayout root, a timestamp text view,
 * and two included layouts: a GIF player and message reactions. Setters and observable callbacks
 * set bits in dirtyFlags under the object's lock. executeBindings takes and clears those bits,
 * reads only the view-model values the set bits require, and pushes them to the views. Bits: 1 is
 * the highlight ObservableBoolean, 2 the view model itself, 4 its reactions, 8 a change of
 * view-model property 57, and 16 invalidate-everything. The included bindings also receive
 * invalidation and the lifecycle owner, and are executed after this binding.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.garmeza.design.textview.D11TextView;

public class ChatMessageItemBinding extends ChatMessageItemBindingBase {
    /**
     * Five mapped views; the LinearLayout at index 1 hosts both included layouts, whose bindings
     * are placed at array slots 3 and 4.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS = null;
    /**
     * -1 sets every bit, so everything counts as dirty until the constructor's invalidateAll
     * replaces it with 16.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;
    private final LayoutGifPlayerBinding gifPlayerBinding;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private final D11TextView timestampView;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_gif_player", "layout_chat_message_reactions"}, new int[]{3, 4},
                new int[]{2131558823, 2131558812});
    }

    public ChatMessageItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a five-slot array: 0 root, 1 LinearLayout, 2 timestamp, 3 GIF binding,
        // and 4 reactions binding.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private ChatMessageItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Three observable registration slots: 0 the highlight flag, 1 the view model, and 2 the
        // reactions.
        super(dataBindingComponent, view, 3);
        this.rootLayout = (FrameLayout) objArr[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        linearLayout.setTag(null);
        this.gifPlayerBinding = (LayoutGifPlayerBinding) objArr[3];
        setContainedBinding(this.gifPlayerBinding);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) objArr[4];
        setContainedBinding(this.reactionsBinding);
        this.timestampView = (D11TextView) objArr[2];
        this.timestampView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is contained in every mask executeBindings checks (18, 27 and 22), so each
            // group of views is rebound.
            this.dirtyFlags = 16;
        }
        this.gifPlayerBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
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
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 7 (the message view model) belongs to this binding. Any other id
        // returns false so the caller knows it was not consumed.
        if (7 != i) {
            z = false;
        } else {
            setMessageVM((ChatMessageVM) obj);
        }
        return z;
    }

    public void setMessageVM(ChatMessageVM chatMessageVM) {
        // Observing the view model in slot 1 routes its property changes to onFieldChange with id
        // 1.
        updateRegistration(1, chatMessageVM);
        this.chatMessageVM = chatMessageVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gifPlayerBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The local field id equals the registration slot used by updateRegistration.
        if (i == 0) {
            return onMessageHighlightChanged(i2);
        }
        if (i == 1) {
            return onMessageVMChanged(i2);
        }
        if (i != 2) {
            return false;
        }
        return onReactionsChanged(i2);
    }

    private boolean onMessageHighlightChanged(int i) {
        // Only a whole-object change (property id 0) marks the highlight dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onMessageVMChanged(int i) {
        // A whole view-model change sets bit 2 and rebinds everything that depends on it. Property
        // 57 sets bit 8, which only the highlight mask 27 contains, so only the highlight is
        // reapplied.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 57) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    private boolean onReactionsChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.chatMessageVM;
        int tagID;
        int highlightDrawable;
        GifMediaVM gifMediaVM;
        String readableTimestamp;
        ChatReactionsVM chatReactionsVM;
        IMessageViewTouchListener iMessageViewTouchListener;
        boolean messageHighLightNeeded;
        Animator.AnimatorListener animatorListener;
        boolean messageHighlighted;
        // 31 is the union of all bits; if none is set, every value keeps its default.
        if ((31 & dirtyFlags) != 0) {
            // Mask 18 (view model or invalidate-all). A null view model or message gives 0 and
            // nulls, which are still pushed below and clear the views.
            if ((dirtyFlags & 18) != 0) {
                IMessage iMessage;
                if (chatMessageVM != null) {
                    tagID = chatMessageVM.getTagID();
                    iMessage = chatMessageVM.getIMessage();
                    iMessageViewTouchListener = chatMessageVM.getViewLongPressListener();
                    gifMediaVM = chatMessageVM.getGifMediaVM();
                } else {
                    tagID = 0;
                    iMessage = null;
                    iMessageViewTouchListener = null;
                    gifMediaVM = null;
                }
                if (iMessage != null) {
                    readableTimestamp = iMessage.getReadableTimestamp();
                } else {
                    readableTimestamp = null;
                }
            } else {
                tagID = 0;
                readableTimestamp = null;
                iMessageViewTouchListener = null;
                gifMediaVM = null;
            }
            // Mask 27. For example, a property-57 change leaves only bit 8, so 8 & 27 is non-zero
            // and this block runs while the 18 and 22 blocks are skipped.
            if ((dirtyFlags & 27) != 0) {
                ObservableBoolean observableBoolean;
                if (chatMessageVM != null) {
                    messageHighLightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    observableBoolean = chatMessageVM.isMessageHighlight();
                    highlightDrawable = chatMessageVM.getHightlightDrawble();
                    animatorListener = chatMessageVM.getAnimatorListener();
                } else {
                    observableBoolean = null;
                    messageHighLightNeeded = false;
                    highlightDrawable = 0;
                    animatorListener = null;
                }
                // Re-registering slot 0 moves observation to the current ObservableBoolean (or
                // drops it when null), so later toggles arrive as bit 1.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    messageHighlighted = observableBoolean.get();
                } else {
                    messageHighlighted = false;
                }
            } else {
                messageHighlighted = false;
                messageHighLightNeeded = false;
                highlightDrawable = 0;
                animatorListener = null;
            }
            if ((dirtyFlags & 22) != 0) {
                if (chatMessageVM != null) {
                    chatReactionsVM = chatMessageVM.getReactions();
                } else {
                    chatReactionsVM = null;
                }
                // Likewise keeps slot 2 observing the current reactions object.
                updateRegistration(2, chatReactionsVM);
            } else {
                chatReactionsVM = null;
            }
        } else {
            tagID = 0;
            highlightDrawable = 0;
            gifMediaVM = null;
            readableTimestamp = null;
            chatReactionsVM = null;
            iMessageViewTouchListener = null;
            messageHighLightNeeded = false;
            animatorListener = null;
            messageHighlighted = false;
        }
        if ((18 & dirtyFlags) != 0) {
            ChatMessageBindingAdapters.setLongPressListener(this.rootLayout, iMessageViewTouchListener);
            ChatMessageBindingAdapters.setMessageTag(this.rootLayout, chatMessageVM, Integer.valueOf(tagID));
            this.gifPlayerBinding.setGifMediaVM(gifMediaVM);
            TextViewBindingAdapter.setText(this.timestampView, readableTimestamp);
        }
        if ((27 & dirtyFlags) != 0) {
            // Reapplies the highlight animation with both resource colors whenever any highlight
            // input or the view model changed.
            ChatMessageBindingAdapters.animateHighlight(this.rootLayout, getColorFromResource(this.rootLayout, 2131099702), getColorFromResource(this.rootLayout, 2131100853), 5000L, messageHighLightNeeded, animatorListener, messageHighlighted, Integer.valueOf(highlightDrawable));
        }
        if ((dirtyFlags & 22) != 0) {
            this.reactionsBinding.setReactionsVM(chatReactionsVM);
        }
        // Child bindings execute their own pending work after receiving the new values above.
        executeBindingsOn(this.gifPlayerBinding);
        executeBindingsOn(this.reactionsBinding);
    }
}
