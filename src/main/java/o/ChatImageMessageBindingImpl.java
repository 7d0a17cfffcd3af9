/*
 * Binds a ChatMessageVM to an image chat message layout. Setters and observed field changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * recomputes only the values whose bits are set and pushes them to the views. Three observed slots
 * are used: 0 for the message view model, 1 for its highlight flag and 2 for its reactions. Two
 * included layouts, a reactions strip and a reply-parent view, get their values from here and are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public
class ChatImageMessageBindingImpl extends ChatImageMessageBinding {
    /**
     * Built in the static block: it maps the two included layouts to view slots 8 and 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 messageVM, 2 highlight, 4 reactions, 8/16/32 messageVM properties, 64 invalidate all.
    private long mDirtyFlags;
    /**
     * Included reactions binding, fed the reactions view model whenever bit 4 or bit 1 changes.
     */
    private final LayoutChatMessageReactionsBinding mboundView1;
    private final LinearLayout mboundView10;
    /**
     * Included reply-parent binding, fed the parent message view model on each message rebind.
     */
    private final LayoutReplyParentMessageSelfMessageViewBinding mboundView2;
    private final CustomTextView mboundView6;
    private final LinearLayout mboundView9;

    public ChatImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 view slots from the inflated root. sViewsWithIds is null, so only
        // tagged views and includes are located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private
    ChatImageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots (0, 1 and 2) that updateRegistration uses below.
        super(bindingComponent, root, 3, (ChatBubbleLayout) bindings[4], (ImageView) bindings[2], (LinkableCustomTextView) bindings[5], (CustomTextView) bindings[6]);
        // Every bit is set until invalidateAll replaces them with 64 at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // mapBindings has already located the views by their layout tags, so each tag is cleared
        // here.
        this.chatBubbleLayout.setTag(null);
        this.shareImageView.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[0];
        this.mboundView10.setTag(null);
        this.mboundView1 = (LayoutChatMessageReactionsBinding) bindings[8];
        setContainedBinding(this.mboundView1);
        this.mboundView9 = (LinearLayout) bindings[1];
        this.mboundView9.setTag(null);
        this.mboundView2 = (LayoutReplyParentMessageSelfMessageViewBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView6 = (CustomTextView) bindings[3];
        this.mboundView6.setTag(null);
        this.messageTextView.setTag(null);
        this.timestampView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void
    invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits. This is harmless because
            // every mask in executeBindings includes 64, so a full rebind follows.
            this.mDirtyFlags = 64;
        }
        // Included bindings are invalidated too, so their views are refreshed in the same pass.
        this.mboundView2.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean
    hasPendingBindings() {
        synchronized (this) {
            // Own pending bits are checked first. Then either included binding with pending work
            // also counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean
    setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id this layout accepts. Any other id returns false without
        // changing state.
        if (7 == variableId) {
            setMessageVM((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void
    setMessageVM(ChatMessageVM MessageVM) {
        // Observes the new view model in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0. A null view model drops the observation.
        updateRegistration(0, MessageVM);
        this.messageVM = MessageVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding that variable 7 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void
    setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean
    onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 message view model, 1
        // highlight flag, 2 reactions.
        switch (localFieldId) {
            case 0:
                return onChangeMessageField(fieldId);
            case 1:
                return onChangeMessageHighlight(fieldId);
            case 2:
                return onChangeReactions(fieldId);
            default:
                return false;
        }
    }

    private boolean
    onChangeMessageField(int fieldId) {
        // fieldId 0 is the data binding id for a change of all properties, so it dirties the whole
        // message group like a new view model.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 90) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    private boolean
    onChangeMessageHighlight(int fieldId) {
        // Only a whole-value change (fieldId 0) of the highlight ObservableBoolean sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean
    onChangeReactions(int fieldId) {
        // Reactions changes set bit 4, which only the 69 mask tests.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void
    executeBindings() {
        long j_dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the lock. Changes that arrive while binding set
            // fresh bits for the next pass instead of being lost.
            j_dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.messageVM;
        ChatReactionsVM reactions = null;
        boolean isEnable = false;
        long j_messageHighlightDelay;
        IMessageViewTouchListener messageViewTouchListener;
        IMessageViewTouchListener messageViewTouchListener2;
        ReplyToMessageVM replyToMessageVM;
        String readableTimestamp;
        String message;
        LinkableCustomTextView.OnLinkClickListener onLinkClickListener;
        String shareImageUrl;
        Animator.AnimatorListener animatorListener;
        int j_tagID;
        int i_hightLightDrawble;
        boolean boolIsMessageHightLightNeeded;
        boolean boolIsReplyMsgParentVisible;
        boolean isTimestampVisible;
        boolean isHighlighted;
        // 127 covers all seven bits. When none is set, the else branch fills defaults and no apply
        // block below runs.
        if ((127 & j_dirtyFlags) != 0) {
            // 65 is bit 1 or bit 64, so only a new view model, a whole-object change or
            // invalidateAll recompute the text, listeners and tag.
            if ((j_dirtyFlags & 65) != 0) {
                IMessage iMessage;
                if (chatMessageVM != null) {
                    j_tagID = chatMessageVM.getTagID();
                    replyToMessageVM = chatMessageVM.getParentMessageVM();
                    iMessage = chatMessageVM.getIMessage();
                    messageViewTouchListener = chatMessageVM.getViewLongPressListener();
                    boolIsReplyMsgParentVisible = chatMessageVM.getFileCommentMessageVisibility();
                    messageViewTouchListener2 = chatMessageVM.getImageViewLongPressListener();
                    onLinkClickListener = chatMessageVM.getOnLinkClickListener();
                } else {
                    replyToMessageVM = null;
                    iMessage = null;
                    messageViewTouchListener = null;
                    messageViewTouchListener2 = null;
                    onLinkClickListener = null;
                    j_tagID = 0;
                    boolIsReplyMsgParentVisible = false;
                }
                // The timestamp in mboundView6 is shown exactly when the chat bubble layout is
                // hidden, and the reverse.
                isTimestampVisible = !boolIsReplyMsgParentVisible;
                if (iMessage != null) {
                    message = iMessage.getMessage();
                    readableTimestamp = iMessage.getReadableTimestamp();
                } else {
                    readableTimestamp = null;
                    message = null;
                }
            } else {
                replyToMessageVM = null;
                readableTimestamp = null;
                messageViewTouchListener = null;
                messageViewTouchListener2 = null;
                onLinkClickListener = null;
                message = null;
                j_tagID = 0;
                boolIsReplyMsgParentVisible = false;
                isTimestampVisible = false;
            }
            // 75 is bits 64, 8, 2 and 1, so field 57 or a highlight flag change also rerun the
            // highlight animation inputs.
            if ((j_dirtyFlags & 75) != 0) {
                androidx.databinding.ObservableBoolean isHightlight;
                if (chatMessageVM != null) {
                    boolIsMessageHightLightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                    isHightlight = chatMessageVM.isMessageHighlight();
                    i_hightLightDrawble = chatMessageVM.getHightlightDrawble();
                    j_messageHighlightDelay = chatMessageVM.getMessageHighlightDuration();
                } else {
                    j_messageHighlightDelay = 0;
                    isHightlight = null;
                    animatorListener = null;
                    i_hightLightDrawble = 0;
                    boolIsMessageHightLightNeeded = false;
                }
                // Re-observes the current highlight ObservableBoolean in slot 1, so later flips
                // set bit 2. A null value drops the observation.
                updateRegistration(1, isHightlight);
                // A missing highlight flag counts as not highlighted.
                isHighlighted = isHightlight != null ? isHightlight.get() : false;
            } else {
                j_messageHighlightDelay = 0;
                animatorListener = null;
                isHighlighted = false;
                i_hightLightDrawble = 0;
                boolIsMessageHightLightNeeded = false;
            }
            // 81 is bits 64, 16 and 1. isEnable stays false when the view model is null.
            if ((j_dirtyFlags & 81) != 0 && chatMessageVM != null) {
                isEnable = chatMessageVM.isFileExits();
            }
            // 97 is bits 64, 32 and 1, so field 90 changes reload the image URL.
            shareImageUrl = (j_dirtyFlags & 97) != 0 && chatMessageVM != null ? chatMessageVM.getShareImageUrl() : null;
            // 69 is bits 64, 4 and 1. Reactions are re-observed in slot 2 even when null, which
            // clears the old observation.
            if ((j_dirtyFlags & 69) != 0) {
                if (chatMessageVM != null) {
                    reactions = chatMessageVM.getReactions();
                }
                updateRegistration(2, reactions);
            }
        } else {
            // Nothing is dirty, so only defaults are set. None of the apply blocks below uses them
            // because each checks its own mask.
            j_messageHighlightDelay = 0;
            messageViewTouchListener = null;
            messageViewTouchListener2 = null;
            replyToMessageVM = null;
            readableTimestamp = null;
            message = null;
            onLinkClickListener = null;
            shareImageUrl = null;
            reactions = null;
            animatorListener = null;
            j_tagID = 0;
            i_hightLightDrawble = 0;
            boolIsMessageHightLightNeeded = false;
            boolIsReplyMsgParentVisible = false;
            isTimestampVisible = false;
            isHighlighted = false;
        }
        // Applies the message group with the same 65 mask that computed it, so no default value
        // from the else branch reaches a view.
        if ((j_dirtyFlags & 65) != 0) {
            ChatBindingAdapters.setVisible(this.chatBubbleLayout, Boolean.valueOf(boolIsReplyMsgParentVisible));
            ChatBindingAdapters.setLongPressListener(this.mboundView10, messageViewTouchListener);
            ChatBindingAdapters.setMessageTag(this.mboundView10, chatMessageVM, Integer.valueOf(j_tagID));
            ChatBindingAdapters.setLongPressListener(this.mboundView9, messageViewTouchListener2);
            this.mboundView2.setReplyToMessageVM(replyToMessageVM);
            // The readable timestamp is written to both mboundView6 and timestampView. Their
            // visibility differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, readableTimestamp);
            ChatBindingAdapters.setVisible(this.mboundView6, Boolean.valueOf(isTimestampVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTextView, message);
            LinkBindingAdapters.setOnLinkClickListener(this.messageTextView, onLinkClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampView, readableTimestamp);
        }
        if ((j_dirtyFlags & 97) != 0) {
            // The same loader drawable is passed for both drawable arguments, and the 8 dp value
            // is converted to pixels for the current display.
            ImageBindingAdapters.loadImage(this.shareImageView, shareImageUrl, AppCompatResources.getDrawable(this.shareImageView.getContext(), com.app.dream11Pro.R.drawable.chat_image_upload_loader), AppCompatResources.getDrawable(this.shareImageView.getContext(), com.app.dream11Pro.R.drawable.chat_image_upload_loader), (int) DisplayUtils.dpToPx(getRoot().getContext(), 8.0f));
        }
        if ((j_dirtyFlags & 75) != 0) {
            // The two colors come from fixed resource ids. The delay, the need flag, the listener,
            // the current highlight state and the drawable id all come from the view model.
            ChatBindingAdapters.animateHighlight(this.mboundView10, getColorFromResource(this.mboundView10, 2131099702), getColorFromResource(this.mboundView10, 2131100853), j_messageHighlightDelay, boolIsMessageHightLightNeeded, animatorListener, isHighlighted, Integer.valueOf(i_hightLightDrawble));
        }
        if ((j_dirtyFlags & 69) != 0) {
            this.mboundView1.setReactionsVM(reactions);
        }
        if ((j_dirtyFlags & 81) != 0) {
            this.mboundView9.setClickable(isEnable);
        }
        // Included bindings run last, so they apply the view models just handed to them in this
        // same pass.
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView1);
    }

    static {
        // 9 matches the view slot count given to mapBindings.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // Slot 0, the root, includes the reactions layout at view slot 8. Slot 1 includes the
        // reply-parent layout at view slot 7.
        includedLayouts.setIncludes(0, new String[] { "layout_chat_message_reactions" }, new int[] { 8 }, new int[] { 2131558812 });
        sIncludes.setIncludes(1, new String[] { "layout_reply_parent_message_self_message_view" }, new int[] { 7 }, new int[] { 2131558839 });
        sViewsWithIds = null;
    }
}
