/*
 * Binds a chat message view model to a row with a root LinearLayout, a timestamp text and two
 * included layouts: a contest card and a reactions strip. Setting the message, or a change in one
 * of three observed sources, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits under the lock and re-applies only the view groups whose mask
 * they hit. Included bindings are invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.garmeza.design.textview.D11TextView;

public class ChatMessageBinding extends ChatMessageBaseBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    private static final SparseIntArray SPARSE_INCLUDES = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final ChatMessageReactionsBinding mboundView3;
    private final ChatDynamicContestCardBinding mboundView31;
    private final D11TextView mboundView4;

    static {
        // The reactions layout included under view 0 fills bindings slot 4, and the contest card
        // layout under view 1 fills slot 3.
        INCLUDES.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{4}, new int[]{2131558812});
        INCLUDES.setIncludes(1, new String[]{"layout_chat_dynamic_contest_card"}, new int[]{3}, new int[]{2131558803});
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_INCLUDES));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange: 0 is the highlight flag, 1 the message
        // view model and 2 the reactions view model.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots map as 0 root, 1 a layout whose tag is only cleared, 2 the timestamp text, 3 the
        // contest card binding and 4 the reactions binding.
        this.mboundView3 = (ChatMessageReactionsBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView31 = (ChatDynamicContestCardBinding) bindings[3];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (D11TextView) bindings[2];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 16 is in all three masks and so rebinds every
            // group; included bindings keep their own flags and are invalidated separately.
            this.mDirtyFlags = 16;
        }
        this.mboundView31.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        } else if (this.mboundView3.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and changes nothing.
        if (7 == variableId) {
            setChatMessage((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatMessage(ChatMessageVM ChatMessage) {
        // Re-registers slot 1 on the new view model so its changes reach onChatMessageChanged.
        updateRegistration(1, ChatMessage);
        this.mChatMessage = ChatMessage;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageHighlightChanged(fieldId);
            case 1:
                return onChatMessageChanged(fieldId);
            case 2:
                return onReactionsChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onMessageHighlightChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChatMessageChanged(int fieldId) {
        // Id 0 (the whole view model) sets bit 2, which rebinds all groups; id 57 sets bit 8,
        // which only the highlight mask 27 contains; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 57) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    private boolean onReactionsChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Bit 4 appears only in mask 22, so a reactions change reruns only setReactions.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ChatReactionsVM chatReactionsVM = null;
        boolean messageHighLightNeeded = false;
        Animator.AnimatorListener animatorListener = null;
        int resource = 0;
        int messageTag = 0;
        boolean mMessageHighlightGet = false;
        DynamicChatContestCardVM chatDynamicContestCard = null;
        String readableTimestamp = null;
        IMessage iMessage = null;
        IMessageViewTouchListener viewLongPressListener = null;
        CallbackFunction<Boolean, EmptyResult> viewAttachedCallbackFun = null;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM chatMessage = this.mChatMessage;
        // Mask 31 is the union of all five bits. Example: a new message sets 2, which hits 18, 27
        // and 22, so all groups run; a highlight toggle sets 1, which only 27 contains.
        if ((dirtyFlags & 31) != 0) {
            // Mask 18 is message (2) or full (16).
            if ((dirtyFlags & 18) != 0) {
                if (chatMessage != null) {
                    messageTag = chatMessage.getTagID();
                    chatDynamicContestCard = chatMessage.getChatDynamicContestCard();
                    iMessage = chatMessage.getIMessage();
                    viewLongPressListener = chatMessage.getViewLongPressListener();
                    viewAttachedCallbackFun = chatMessage.getViewAttachedCallbackFun();
                }
                if (iMessage != null) {
                    readableTimestamp = iMessage.getReadableTimestamp();
                }
            }
            // Mask 27 is highlight (1), message (2), field 57 (8) or full (16).
            if ((dirtyFlags & 27) != 0) {
                ObservableBoolean mMessageHighlightGet2 = null;
                if (chatMessage != null) {
                    messageHighLightNeeded = chatMessage.isMessageHighLightNeeded();
                    mMessageHighlightGet2 = chatMessage.isMessageHighlight();
                    resource = chatMessage.getHightlightDrawble();
                    animatorListener = chatMessage.getAnimatorListener();
                }
                // Registered on every pass so slot 0 follows the current message's observable;
                // with no message, null is registered and the highlight reads false.
                updateRegistration(0, mMessageHighlightGet2);
                if (mMessageHighlightGet2 != null) {
                    mMessageHighlightGet = mMessageHighlightGet2.get();
                }
            }
            // Mask 22 is message (2), reactions (4) or full (16).
            if ((dirtyFlags & 22) != 0) {
                chatReactionsVM = chatMessage != null ? chatMessage.getReactions() : null;
                updateRegistration(2, chatReactionsVM);
            }
        }
        // With a null message these views receive null text, tag 0 and no listeners.
        if ((dirtyFlags & 18) != 0) {
            ViewBindingAdapters.setLongPressListener(this.mboundView0, viewLongPressListener);
            ViewBindingAdapters.setMessageTag(this.mboundView0, chatMessage, Integer.valueOf(messageTag));
            ViewBindingAdapters.setViewAttachedCallback(this.mboundView0, viewAttachedCallbackFun, null);
            this.mboundView31.setContestCard(chatDynamicContestCard);
            TextViewBindingAdapter.setText(this.mboundView4, readableTimestamp);
        }
        if ((dirtyFlags & 27) != 0) {
            // Gets two resource colors plus the highlight values read under mask 27; resource
            // stays 0 without a message.
            ViewBindingAdapters.animateHighlight(this.mboundView0, getColorFromResource(this.mboundView0, 2131099702), getColorFromResource(this.mboundView0, 2131100853), 5000L, messageHighLightNeeded, animatorListener, mMessageHighlightGet, Integer.valueOf(resource));
        }
        if ((dirtyFlags & 22) != 0) {
            this.mboundView3.setReactions(chatReactionsVM);
        }
        // Included bindings execute here, so they update in the same pass as this row.
        executeBindingsOn(this.mboundView31);
        executeBindingsOn(this.mboundView3);
    }
}
