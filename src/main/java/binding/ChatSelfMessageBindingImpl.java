/*
 * Binds a message row sent by the current user to a ChatMessageVM: message text, timestamp, reply
 * header, reactions, long press, view tag and highlight, the last three on the root LinearLayout.
 * setViewModel and the observables registered during executeBindings set bits in mDirtyFlags via
 * onFieldChange and schedule a rebind. executeBindings clears the bits under the lock, reads only
 * the values whose mask matches and then rebinds the two included bindings. This class binds no
 * profile picture, user name or click callback, and passes the reactions on without changing any
 * padding.
 */
package binding;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public class ChatSelfMessageBindingImpl extends ChatSelfMessageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, ConstraintLayout 1, message text 2, timestamp 3, reply include 4,
        // reactions include 5 and the id-only bubble container 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The reactions include sits directly under the root at slot 0 and is stored at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_message_reactions"},
            new int[] {5},
            new int[] {2131558812});
        // The reply header include sits inside the ConstraintLayout at slot 1 and is stored at
        // slot 4; the parent class receives it as replyLayoutHeaderLayout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_reply_parent_message_self_message_view"},
            new int[] {4},
            new int[] {2131558839});
        // chat_bubble_item_container has no binding expression and is mapped to slot 6 by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dream11Pro.R.id.chat_bubble_item_container, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final ChatMessageReactionsBinding reactionsLayout;

    public ChatSelfMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * 4 is the number of local observable slots, ids 0 to 3, that onFieldChange dispatches on.
     */
    private ChatSelfMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ReplyParentSelfMessageBinding) bindings[4]
            , (LinkableCustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        // The root LinearLayout carries the long-press listener, view tag and highlight animation.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.reactionsLayout = (ChatMessageReactionsBinding) bindings[5];
        setContainedBinding(this.reactionsLayout);
        // Both includes are registered as children so their pending state and lifecycle follow
        // this binding.
        setContainedBinding(this.replyLayoutHeaderLayout);
        this.timestampText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Comes last, once every field is set, because the pass it schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, replacing the all-ones start value; 0x20 is in every mask of
                // executeBindings, so the next pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        replyLayoutHeaderLayout.invalidateAll();
        reactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyLayoutHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (reactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setViewModel; any other id returns false as not applied here.
        if (7 == variableId) {
            setViewModel((com.app.dream11.chat.viewmodels.ChatMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.app.dream11.chat.viewmodels.ChatMessageVM ViewModel) {
        // Moves the slot 0 listener to the new view model, and null simply unregisters it; the 0x1
        // set below reruns every view-model block, and requestRebind only schedules that pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        replyLayoutHeaderLayout.setLifecycleOwner(lifecycleOwner);
        reactionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 view model, 1 highlight ObservableBoolean, 2
        // reactions object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                // Slot 1 holds the highlight boolean, so its change sets 0x2, which the 0x33 mask
                // tests; the highlight reads and highlightMessage rerun.
                return onChangeReplyLayout(fieldId);
            case 2 :
                // Slot 2 holds the reactions object; its change sets 0x4, tested by 0x25, so
                // setReactions reruns.
                return onChangeMessageHighlight(fieldId);
            case 3 :
                return onChangeReactions(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 (whole view model) sets 0x1; field id 57 sets 0x10, found only in the 0x33
        // mask, so it reruns just the highlight block; other ids return false and nothing rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageHighlight(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReactions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a change arriving mid-pass sets bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessageVM viewModel = mViewModel;
        int msgHightlightColor = 0;
        IMessageViewTouchListener messageHandler = null;
        androidx.databinding.ObservableBoolean messageHighlightModel = null;
        ChatReactionsVM reactions = null;
        long msgHightlightDuration = 0;
        boolean allMessageHightLightNeeded = false;
        ReplyToMessageVM replyLayout = null;
        Animator.AnimatorListener allAnimatorListener = null;
        java.lang.String text = null;
        java.lang.String timestamp = null;
        boolean messageHighlight = false;
        IMessage message = null;
        LinkableCustomTextView.OnLinkClickListener onLinkClickListener = null;
        int tagID = 0;

        // 0x37 unites every read mask below; an invalidateAll pass (0x20) runs them all.
        if ((dirtyFlags & 0x37L) != 0) {


            // Message text, timestamp, reply data, listeners and tag depend only on the view model
            // object, so only 0x1 or 0x20 reload them.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagID
                        tagID = viewModel.getTagID();
                        // read viewModel.iMessage
                        message = viewModel.getIMessage();
                        // read viewModel.parentMessageVM
                        replyLayout = viewModel.getParentMessageVM();
                        // read viewModel.viewLongPressListener
                        messageHandler = viewModel.getViewLongPressListener();
                        // read viewModel.onLinkClickListener
                        onLinkClickListener = viewModel.getOnLinkClickListener();
                    }


                    // With a null view model or message, text and timestamp stay null and the text
                    // views are bound with null.
                    if (message != null) {
                        // read message.message
                        text = message.getMessage();
                        // read message.readableTimestamp
                        timestamp = message.getReadableTimestamp();
                    }
            }
            // 0x33 is view model (0x1), highlight boolean (0x2), field 57 (0x10) or invalidateAll
            // (0x20).
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageHighLightNeeded
                        allMessageHightLightNeeded = viewModel.isMessageHighLightNeeded();
                        // read viewModel.animatorListener
                        allAnimatorListener = viewModel.getAnimatorListener();
                        // read viewModel.messageHighlight
                        messageHighlightModel = viewModel.isMessageHighlight();
                        // read viewModel.hightlightDrawble
                        msgHightlightColor = viewModel.getHightlightDrawble();
                        // read viewModel.messageHighlightDuration
                        msgHightlightDuration = viewModel.getMessageHighlightDuration();
                    }
                // Registering even a null value drops the listener on the previous boolean, so
                // slot 1 keeps tracking the current view model's observable.
                updateRegistration(1, messageHighlightModel);


                    // A null observable leaves messageHighlight false.
                    if (messageHighlightModel != null) {
                        // read viewModel.messageHighlight.get()
                        messageHighlight = messageHighlightModel.get();
                    }
            }
            // Only the reactions object is read and registered here; no count is observed and no
            // padding depends on it.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactions
                        reactions = viewModel.getReactions();
                    }
                updateRegistration(2, reactions);
            }
        }
        // Applied only on a new view model or a full invalidation.
        if ((dirtyFlags & 0x21L) != 0) {

            ChatBindAdapter.setLongPressListener(this.mboundView0, messageHandler);
            ChatBindAdapter.setViewTag(this.mboundView0, viewModel, tagID);
            // read viewModel.parentMessageVM
            replyLayoutHeaderLayout.setReplyData(replyLayout);
            // read message.message
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
            // read viewModel.onLinkClickListener
            LinkBindingAdapter.setOnLinkClickListener(this.messageText, onLinkClickListener);
            // read message.readableTimestamp
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, timestamp);
        }
        // The two resource colors are looked up on each call; the duration, flags and listener
        // come from the 0x33 read block.
        if ((dirtyFlags & 0x33L) != 0) {

            ChatBindAdapter.highlightMessage(this.mboundView0, getColorFromResource(this.mboundView0, 2131099702), getColorFromResource(this.mboundView0, 2131100853), msgHightlightDuration, allMessageHightLightNeeded, allAnimatorListener, messageHighlight, msgHightlightColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.reactionsLayout.setReactions(reactions);
        }
        // Included bindings run last so they bind the reply data and reactions set above in the
        // same pass.
        executeBindingsOn(replyLayoutHeaderLayout);
        executeBindingsOn(reactionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
