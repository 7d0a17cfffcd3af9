/*
 * Binds a chat message view model to a message row: the sender avatar, name and timestamp, a
 * highlight animation, bottom padding that depends on reactions, and two included layouts for
 * reactions and a contest card. Change callbacks from the view model and from the observables it
 * exposes set bits in dirtyFlags. executeBindings takes and clears those bits, then refreshes only
 * the views whose mask matches. invalidateAll sets bit 128, which every mask contains, so it
 * forces a full pass. A click on the profile image goes through OnClickHandler to the view model's
 * message handler.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatMessageBinding extends BaseChatMessageBinding implements OnClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine view slots; the reactions layout is included under slot 3 as binding index 8, and
        // the contest card under slot 5 as index 7, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"layout_chat_message_reactions"},
                new int[]{8}, new int[]{2131558812});
        sIncludes.setIncludes(5, new String[]{"layout_chat_dynamic_contest_card"},
                new int[]{7}, new int[]{2131558803});
        sViewsWithIds = null;
    }

    private final FrameLayout paddingContainer;
    private final LinearLayout messageContainer;
    private final ChatMessageReactionsBinding reactionsBinding;
    private final DynamicContestCardBinding contestCardBinding;
    private final CustomTextView timestampView;
    private final View.OnClickListener clickListener;
    // pending-change bits; 128 requests a full rebind
    private long dirtyFlags = -1L;

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array from the view tree and its includes, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 4 passed up is the number of local observable slots, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[5] //rootLayout
                , (CircularImageView) bindings[2] //profileImage
                , (CustomTextView) bindings[4] //nameText
        );

        this.rootLayout.setTag(null);

        this.profileImage.setTag(null); //to show profile-image

        this.messageContainer = (LinearLayout) bindings[0];
        this.messageContainer.setTag(null); //inner message layout container

        this.paddingContainer = (FrameLayout) bindings[1];
        this.paddingContainer.setTag(null);

        ((LinearLayout) bindings[3]).setTag(null);

        this.reactionsBinding = (ChatMessageReactionsBinding) bindings[8];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // rebinding.
        setContainedBinding(this.reactionsBinding); //show chat-reactions

        this.contestCardBinding = (DynamicContestCardBinding) bindings[7];
        setContainedBinding(this.contestCardBinding);

        this.timestampView = (CustomTextView) bindings[6];
        this.timestampView.setTag(null); //message timestamp

        this.nameText.setTag(null);  //user name to be shown

        setRootTag(root);
        // listeners
        this.clickListener = new OnClickHandler(this, 1);

        // Replaces the initial -1 with bit 128, so the first executeBindings runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 128 alone is enough for a full pass because every mask in executeBindings contains
        // it. The included bindings are invalidated too, so they redraw with this one.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.contestCardBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contestCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only variable id 7, the view model, is accepted; any other id returns false so the
        // caller knows nothing was bound here.
        if (7 == variableId) {
            setViewModel((ChatMessageVM) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(ChatMessageVM viewModel) {
        // Slot 0 observes the view model, so its property changes come back through
        // onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so a new view model refreshes all sections.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        // this will call the executeBinding to process the bindings on the UI views
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contestCardBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, 1 the
        // highlight flag, 2 the reaction count and 3 the reactions. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged(fieldId);
            case 1 :
                return onMessageHighlightChanged(fieldId);
            case 2 :
                return onReactionCountChanged(fieldId);
            case 3 :
                return onReactionsChanged(fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(int fieldId) {
        // fieldId 0 means the whole object changed and sets bit 1. Fields 57, 93 and 97 set bits
        // 16, 32 and 64, which appear only in the highlight mask (147), the profile visibility
        // mask (161) and the team name mask (193). Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }


    private boolean onMessageHighlightChanged(int fieldId) {
        // Bit 2 reruns only the highlight section (mask 147).
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionCountChanged(int fieldId) {
        // Bit 4 reruns only the reaction padding section (mask 141). The included reactions
        // binding is not handed the reactions again, because its mask 137 lacks bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionsChanged(int fieldId) {
        // Bit 8 is in both masks 141 and 137, so the padding and the included reactions binding
        // are both refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessageVM viewModel3 = this.viewModel;
        int tagId;
        float reactionContainerHeight;
        DynamicChatContestCardVM contestCard;
        int showProfileContainerVisibility;
        String senderName;
        IMessageViewTouchListener messageViewTouchListener;
        AttachedCallback<Boolean, AttachedTarget> attachedCallback;
        ChatReactionsVM reactions;
        String readableTimeFormated;
        boolean isMessageHighlight;
        Animator.AnimatorListener animatorListener;
        int hightlightDrawble;
        boolean showTeamName;
        boolean isMessageHighLightNeeded;
        String chatUserProfilePic;
        // 255 covers bits 1 through 128. With none of them set, every local keeps its default and
        // all view updates below are skipped.
        if ((dirtyFlags2 & 255) != 0) {
            // Mask 129 is 128|1: message text, listeners, avatar URL and the contest card are read
            // only on a full pass or after a view model change.
            if ((dirtyFlags2 & 129) != 0) {
                IMessage message;
                // A null view model yields zero and nulls, which clear the bound views below.
                if (viewModel3 != null) {
                    tagId = viewModel3.getTagID();
                    contestCard = viewModel3.getChatDynamicContestCard();
                    message = viewModel3.getIMessage();
                    messageViewTouchListener = viewModel3.getViewLongPressListener();
                    attachedCallback = viewModel3.getViewAttachedCallbackFun();
                } else {
                    tagId = 0;
                    contestCard = null;
                    message = null;
                    messageViewTouchListener = null;
                    attachedCallback = null;
                }

                IChatUser chatUser;
                if (message != null) {
                    chatUser = message.getSender();
                    readableTimeFormated = message.getReadableTimestamp();
                    senderName = message.getSenderName();
                } else {
                    senderName = null;
                    chatUser = null;
                    readableTimeFormated = null;
                }

                if (chatUser != null) {
                    chatUserProfilePic = chatUser.getProfilePicUrl();
                } else {
                    chatUserProfilePic = null;
                }
            } else {
                tagId = 0;
                contestCard = null;
                senderName = null;
                messageViewTouchListener = null;
                attachedCallback = null;
                chatUserProfilePic = null;
                readableTimeFormated = null;
            }
            // Mask 147 is 128|16|2|1, covering view model changes, field 57 and toggles of the
            // highlight flag.
            if ((dirtyFlags2 & 147) != 0) {
                ObservableBoolean highlightFlag;
                if (viewModel3 != null) {
                    isMessageHighLightNeeded = viewModel3.isMessageHighLightNeeded();
                    animatorListener = viewModel3.getAnimatorListener();
                    highlightFlag = viewModel3.isMessageHighlight();
                    hightlightDrawble = viewModel3.getHightlightDrawble();
                } else {
                    highlightFlag = null;
                    isMessageHighLightNeeded = false;
                    animatorListener = null;
                    hightlightDrawble = 0;
                }

                // Re-registers slot 1 on the current ObservableBoolean so a later toggle calls
                // onMessageHighlightChanged; passing null drops the old observation.
                updateRegistration(1, highlightFlag);

                if (highlightFlag != null) {
                    isMessageHighlight = highlightFlag.get();
                } else {
                    isMessageHighlight = false;
                }
            } else {
                isMessageHighlight = false;
                isMessageHighLightNeeded = false;
                animatorListener = null;
                hightlightDrawble = 0;
            }
            // Mask 193 is 128|64|1; with no view model the team name flag falls back to false.
            showTeamName = (dirtyFlags2 & 193) != 0 && viewModel3 != null ? viewModel3.getShowUserTeamName() : false;

            // Mask 161 is 128|32|1.
            if ((dirtyFlags2 & 161) != 0) {
                boolean showProfilePic;
                if (viewModel3 != null) {
                    showProfilePic = viewModel3.getShowProfilePic();
                } else {
                    showProfilePic = false;
                }
                if ((dirtyFlags2 & 161) != 0) {
                    dirtyFlags2 |= showProfilePic ? 2048L : 1024L;
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a hidden avatar still keeps its
                // space in the row.
                if (!showProfilePic) {
                    showProfileContainerVisibility = 4;
                } else {
                    showProfileContainerVisibility = 0;
                }
            } else {
                showProfileContainerVisibility = 0;
            }

            // Mask 141 is 128|8|4|1.
            if ((dirtyFlags2 & 141) != 0) {
                if (viewModel3 != null) {
                    reactions = viewModel3.getReactions();
                } else {
                    reactions = null;
                }

                // Observing both the reactions object (slot 3) and its count (slot 2) means that
                // replacing either one reruns this section.
                updateRegistration(3, reactions); //if change then rebind to listener

                ObservableField reactionCount;
                if (reactions != null) {
                    reactionCount = reactions.getCount();
                } else {
                    reactionCount = null;
                }

                updateRegistration(2, reactionCount);

                // safeUnbox turns a null count into 0. For example, a null or 0 count gives false
                // and selects the second dimension, while a count of 3 gives true and selects the
                // first.
                boolean hasReactions = ViewDataBinding.safeUnbox(reactionCount != null ? (Integer) reactionCount.get() : null) > 0;
                if ((dirtyFlags2 & 141) != 0) {
                    dirtyFlags2 |= hasReactions ? 512L : 256L;
                }
                reactionContainerHeight = this.paddingContainer.getResources().getDimension(hasReactions ? 2131165386 : 2131165378);
            } else {
                reactionContainerHeight = 0.0f;
                reactions = null;
            }
        } else {
            reactionContainerHeight = 0.0f;
            contestCard = null;
            showProfileContainerVisibility = 0;
            tagId = 0;
            senderName = null;
            messageViewTouchListener = null;
            attachedCallback = null;
            reactions = null;
            readableTimeFormated = null;
            isMessageHighlight = false;
            animatorListener = null;
            hightlightDrawble = 0;
            showTeamName = false;
            isMessageHighLightNeeded = false;
            chatUserProfilePic = null;
        }

        // The click listener is attached only on a full pass because it never changes.
        if ((dirtyFlags2 & 128) != 0) {
            this.profileImage.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags2 & 161) != 0) {
            // Runs only for masks containing bit 32 or 1, so the visibility follows changes to
            // field 93 without reloading the image.
            VisibilityBindingAdapter.setVisibility(this.profileImage, showProfileContainerVisibility);
        }
        if ((dirtyFlags2 & 129) != 0) {
            //load the profile-pic to the image-view
            ImageBindingAdapter.loadImage(this.profileImage, chatUserProfilePic,
                    AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_one_to_one_default_profile),
                    false, null, null, null);
            MessageBindingAdapters.setLongPressListener(this.messageContainer, messageViewTouchListener);
            // bindMessage receives the whole view model plus its tag id, boxed for the adapter's
            // Integer parameter.
            MessageBindingAdapters.bindMessage(this.messageContainer, viewModel3, Integer.valueOf(tagId));
            MessageBindingAdapters.setAttachedCallback(this.messageContainer, attachedCallback, null);
            this.contestCardBinding.setMessage(contestCard);
            TextViewBindingAdapter.setText(this.timestampView, readableTimeFormated);
            TextViewBindingAdapter.setText(this.nameText, senderName);
        }
        if ((dirtyFlags2 & 147) != 0) {
            LinearLayout linearLayout = this.messageContainer;
            // The highlight animation is given two resolved colours, a 5000 ms duration and the
            // highlight state read above.
            MessageBindingAdapters.animateHighlight(linearLayout, getColorFromResource(linearLayout, 2131099702),
                    getColorFromResource(this.messageContainer, 2131100853), 5000L, isMessageHighLightNeeded,
                    animatorListener, isMessageHighlight, Integer.valueOf(hightlightDrawble));
        }
        if ((dirtyFlags2 & 141) != 0) {
            // The padding is the dimension chosen from the reaction count, so rows with reactions
            // get different bottom space than rows without.
            ViewBindingAdapter.setPaddingBottom(this.paddingContainer, reactionContainerHeight);
        }
        if ((dirtyFlags2 & 137) != 0) {
            this.reactionsBinding.setReaction(reactions);
        }
        // Reruns on bit 64, which is set by field 97, as well as on a full pass or a view model
        // change.
        if ((dirtyFlags2 & 193) != 0) {
            MessageBindingAdapters.setTeamNameVisibility(this.nameText, Boolean.valueOf(showTeamName));
        }
        // The included layouts run their own pending bindings after this pass has handed them new
        // data.
        executeBindingsOn(this.contestCardBinding);
        executeBindingsOn(this.reactionsBinding);
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // A local copy keeps the null check and its later use on the same reference even if
        // setViewModel runs meanwhile.
        ChatMessageVM viewModel = this.viewModel;
        if (viewModel != null) {
            IMessageHandler messageClickHandler = viewModel.getMessageHandler();
            if (messageClickHandler != null) {
                IMessage message = viewModel.getIMessage();
                if (message != null) {
                    // A null view model, handler or message makes the click do nothing; otherwise
                    // the sender id and team name go to the handler.
                    messageClickHandler.onUserProfileRequested(message.getSenderId(), message.getSenderTeamName());
                }
            }
        }
    }
}
