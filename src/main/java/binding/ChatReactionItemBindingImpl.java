/*
 * Binds one chat message row to a ChatMessageVM: the sender picture, name, text, timestamp, reply
 * header, reaction strip and highlight. Setting the view model, or a change in any observable it
 * exposes, marks bits in mDirtyFlags through onFieldChange and schedules a rebind. executeBindings
 * then clears the bits under the lock, reads only the view-model values whose mask matches, pushes
 * them to the views and finally rebinds the two included bindings. Profile picture clicks go
 * through OnClickCallback to onCallbackClick, which reads the view model at click time and asks
 * its message handler for the sender's profile.
 */
package binding;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatReactionItemBindingImpl extends AbstractChatReactionItemBinding implements OnClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 11 slots that mapBindings fills, the same count the public constructor
        // passes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The reactions layout included inside view slot 3, the replyLayout LinearLayout handed to
        // super, is stored at slot 9 and becomes reactionsLayout.
        sIncludes.setIncludes(3, 
            new String[] {"layout_chat_message_reactions"},
            new int[] {9},
            new int[] {2131558812});
        // The reply header included inside the ConstraintLayout at slot 5 is stored at slot 8 and
        // becomes replyLayoutHeaderLayout.
        sIncludes.setIncludes(5, 
            new String[] {"layout_reply_parent_message_other_message_view"},
            new int[] {8},
            new int[] {2131558838});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id, with no binding expression, get their own slot; layout_message
        // takes slot 10.
        sViewsWithIds.put(com.app.dream11Pro.R.id.layout_message, 10);
    }
    // views
    private final LinearLayout messageLayout;
    private final FrameLayout mboundView1;
    private final ChatMessageReactionsBinding reactionsLayout;
    /**
     * Created once in the constructor with id 1 and attached to profilePic in the first pass after
     * invalidateAll; its clicks arrive at onCallbackClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and returns the 11-slot array that the private constructor casts
     * into typed fields.
     */
    public ChatReactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot casts must match the sIncludes and tag layout; 5 is the number of local observable
     * slots, ids 0 to 4, that onFieldChange dispatches on.
     */
    private ChatReactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ReplyParentOtherMessageBinding) bindings[8]
            , (CircularImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinkableCustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[4]
            );
        // Registers the included reply header as a child so its pending changes and lifecycle
        // follow this binding.
        setContainedBinding(this.replyLayoutHeaderLayout);
        // Clears the tag that mapBindings used to locate this view.
        this.profilePic.setTag(null);
        this.replyLayout.setTag(null);
        this.messageLayout = (LinearLayout) bindings[0];
        this.messageLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reactionsLayout = (ChatMessageReactionsBinding) bindings[9];
        setContainedBinding(this.reactionsLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[5]).setTag(null);
        this.messageText.setTag(null);
        this.userNameText.setTag(null);
        this.timestampText.setTag(null);
        // Attaches this binding to root so it can later be fetched from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of mDirtyFlags;
                // 0x100 is part of every mask in executeBindings, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, since executeBindings runs them at its end
        // whatever this binding's own bits are.
        replyLayoutHeaderLayout.invalidateAll();
        reactionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits.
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
        // Only id 7 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows the variable was not applied.
        if (7 == variableId) {
            setViewModel((com.app.dream11.chat.viewmodels.ChatMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.app.dream11.chat.viewmodels.ChatMessageVM ViewModel) {
        // Slot 0 moves the property-change listener from the old view model to the new one, so
        // later notifications arrive at onChangeViewModel; a null view model just unregisters it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask except the one for the click listener, so a new view model
            // reloads every view-model-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Only schedules a pass; the views change when executeBindings runs, not before this
        // method returns.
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
        // localFieldId is the slot given to updateRegistration: 0 view model, 2 highlight
        // ObservableBoolean, 3 reaction count, 4 reactions object; returning true asks the
        // framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeReplyLayout(fieldId);
            case 2 :
                return onChangeMessageHighlight(fieldId);
            case 3 :
                return onChangeReactions$reactionCount(fieldId);
            case 4 :
                return onChangeReactions(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 means the whole view model changed and sets 0x1, which every view-model mask
        // tests; the other ids set one bit each so only one block reruns: 57 sets 0x20 (0x125,
        // highlight), 93 sets 0x40 (0x141, profile visibility), 97 sets 0x80 (0x181, team name).
        // Any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
    private boolean onChangeReactions$reactionCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReactions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tagID2 = 0;
        java.lang.String image = null;
        long msgHightlightDuration = 0;
        java.lang.String senderName1 = null;
        int profileVisibility = 0;
        boolean showUserTeamName = false;
        ReplyToMessageVM replyLayout = null;
        Animator.AnimatorListener allAnimatorListener = null;
        java.lang.String timestamp = null;
        ChatMessageVM viewModel = mViewModel;
        boolean messageHighlight = false;
        IMessage message = null;
        boolean allMessageHightLightNeeded = false;
        int msgHightlightColor = 0;
        IMessageViewTouchListener messageHandler = null;
        ChatReactionsVM reactions = null;
        androidx.databinding.ObservableBoolean messageHighlightModel = null;
        float reactionLayoutPadding = 0;
        androidx.databinding.ObservableField reactionCount = null;
        IChatUser sender = null;
        java.lang.String text = null;
        boolean showProfilePic = false;
        LinkableCustomTextView.OnLinkClickListener onLinkClickListener = null;

        // 0x1fd covers every read block below; on an invalidateAll pass (0x100) all of them run.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Message content, reply data and listeners depend only on the view model object
            // itself, so only 0x1 or 0x100 reload them.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagID
                        tagID2 = viewModel.getTagID();
                        // read viewModel.iMessage
                        message = viewModel.getIMessage();
                        // read viewModel.parentMessageVM
                        replyLayout = viewModel.getParentMessageVM();
                        // read viewModel.viewLongPressListener
                        messageHandler = viewModel.getViewLongPressListener();
                        // read viewModel.onLinkClickListener
                        onLinkClickListener = viewModel.getOnLinkClickListener();
                    }


                    // Each read is guarded, so a null view model, message or sender leaves the
                    // matching locals null and the views are bound with null text and a null image
                    // URL.
                    if (message != null) {
                        // read message.sender
                        sender = message.getSender();
                        // read message.message
                        text = message.getMessage();
                        // read message.readableTimestamp
                        timestamp = message.getReadableTimestamp();
                        // read message.senderName
                        senderName1 = message.getSenderName();
                    }


                    if (sender != null) {
                        // read message.sender.profilePicUrl
                        image = sender.getProfilePicUrl();
                    }
            }
            // 0x125 is view model (0x1), highlight boolean (0x4), field 57 (0x20) or invalidateAll
            // (0x100); flipping the boolean alone reruns just this block and highlightMessage.
            if ((dirtyFlags & 0x125L) != 0) {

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
                    // Runs even when the value is null, which drops the listener on a previously
                    // registered boolean, so slot 2 keeps tracking whichever observable the
                    // current view model returns.
                    updateRegistration(2, messageHighlightModel);


                    if (messageHighlightModel != null) {
                        // read viewModel.messageHighlight.get()
                        messageHighlight = messageHighlightModel.get();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUserTeamName
                        showUserTeamName = viewModel.getShowUserTeamName();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProfilePic
                        showProfilePic = viewModel.getShowProfilePic();
                    }
                // These bits are set on the local copy only, recording which side of the choice
                // was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x141L) != 0) {
                    if(showProfilePic) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // INVISIBLE rather than GONE keeps the picture's space in the row when it is
                    // hidden.
                    profileVisibility = showProfilePic ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Both the reactions object (0x10) and its count (0x8) are registered, so replacing
            // the object or changing its count reruns this block.
            if ((dirtyFlags & 0x119L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reactions
                        reactions = viewModel.getReactions();
                    }
                // Slot 4 follows the current reactions object and slot 3 its count field;
                // registering each with the fresh value, null included, drops listeners on the old
                // ones.
                updateRegistration(4, reactions);


                    if (reactions != null) {
                        // read viewModel.reactions.count
                        reactionCount = reactions.getCount();
                    }
                updateRegistration(3, reactionCount);


                    // safeUnbox turns a null count into 0, so a missing view model, reactions
                    // object or count acts like no reactions: a count of 3 gives true and the
                    // first dimension, a count of 0 or null gives false and the second.
                    boolean reactionCount_appTypeMessageItemLayout1 = (androidx.databinding.ViewDataBinding.safeUnbox(reactionCount != null ? (Integer) reactionCount.get() : null)) > (0);
                if((dirtyFlags & 0x119L) != 0) {
                    if(reactionCount_appTypeMessageItemLayout1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // bottom padding depends on whether the message has any reactions
                    reactionLayoutPadding = mboundView1.getResources().getDimension(reactionCount_appTypeMessageItemLayout1 ? 2131165386 : 2131165378);
            }
        }
        // Applied only when the view model object changed or on a full invalidation; the same
        // default drawable fills both drawable arguments of loadImage.
        if ((dirtyFlags & 0x101L) != 0) {

            // read viewModel.parentMessageVM
            replyLayoutHeaderLayout.setReplyData(replyLayout);
            // read AppCompatResources.getDrawable(profilePic.getContext(), R.drawable.ic_one_to_one_default_profile)
            ImageBindingAdapter.loadImage(this.profilePic, image, AppCompatResources.getDrawable(this.profilePic.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.profilePic.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            // read viewModel.viewLongPressListener
            ChatBindAdapter.setLongPressListener(this.messageLayout, messageHandler);
            // read viewModel
            // read viewModel.tagID
            ChatBindAdapter.setViewTag(this.messageLayout, viewModel, tagID2);
            // read message.message
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
            // read viewModel.onLinkClickListener
            LinkBindingAdapter.setOnLinkClickListener(this.messageText, onLinkClickListener);
            // read message.senderName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, senderName1);
            // read message.readableTimestamp
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, timestamp);
        }
        // 0x100 comes only from invalidateAll, so the click listener is set on the first pass and
        // on any later full invalidation, not on ordinary changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.profilePic.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Uses the value computed in the 0x141 read block, which runs for the same bits.
            VisibilityBindingAdapter.setVisibility(this.profilePic, profileVisibility);
        }
        if ((dirtyFlags & 0x125L) != 0) {

            // The two resource colors are looked up on every call; the highlight state passed is
            // the boolean read from the observable, or false when the view model has none.
            ChatBindAdapter.highlightMessage(this.messageLayout, getColorFromResource(this.messageLayout, 2131099702), getColorFromResource(this.messageLayout, 2131100853), msgHightlightDuration, allMessageHightLightNeeded, allAnimatorListener, messageHighlight, msgHightlightColor);
        }
        if ((dirtyFlags & 0x119L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, reactionLayoutPadding);
        }
        // 0x111 omits the count bit 0x8, so a count change alone updates the padding above without
        // handing the reactions to the included binding again.
        if ((dirtyFlags & 0x111L) != 0) {

            this.reactionsLayout.setReactions(reactions);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ChatBindAdapter.setShowUserTeamName(this.userNameText, showUserTeamName);
        }
        // Runs last so the included bindings bind with the reply data and reactions just handed to
        // them in this same pass.
        executeBindingsOn(replyLayoutHeaderLayout);
        executeBindingsOn(reactionsLayout);
    }
    /**
     * The only callback built here uses id 1, so sourceId is not checked; the view model, handler
     * and message are read at click time, so a click after the view model changed reaches the
     * current one.
     */
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ChatMessageVM viewModel = mViewModel;
        // viewModel.messageHandler
        IMessageHandler messageHandler = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // message
        IMessage message = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.messageHandler
            messageHandler = viewModel.getMessageHandler();

            // A null view model, message handler or message ends the click without any call.
            if (messageHandler != null) {
                // read viewModel.iMessage
                message = viewModel.getIMessage();

                if (message != null) {


                    // read message.senderId
                    // read message.senderTeamName
                    messageHandler.onUserProfileRequested(message.getSenderId(), message.getSenderTeamName());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
