/*
 * Renders one chat message row from a ChatMessageVM with data binding: sender name and avatar,
 * timestamps, a highlight animation on the bubble, a reactions strip and an embedded team-share
 * card. Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, reads from the VM only the groups of
 * values whose bits are set, and pushes them into views through binding adapters. It finally runs
 * the two included bindings. Observables inside the VM are registered under local ids 0 to 3 and
 * the VM under id 4, so their changes return through onFieldChange.
 */
package o;

import android.animation.Animator;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements ClickCallback.Listener so the avatar click, created below as a ClickCallback with id
 * 1, arrives in onCallbackClick.
 */
public class ChatMessageBindingImpl
extends ChatMessageBinding
implements ClickCallback.Listener {
    private final LinearLayout chatBubble;
    private final ChatDynamicTeamCardBinding teamCardBinding;
    private final CustomTextView timestampView;
    private final ChatMessageReactionsBinding reactionsBinding;
    private final androidx.cardview.widget.CardView teamCardView;
    private final FrameLayout captionContainer;
    private final FrameLayout dateContainer;
    private final FrameLayout avatarContainer;
    private final View.OnClickListener clickListener;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    /**
     * Pending-change bits, read and written only under this object's lock. Bits 0x1 to 0x10 come
     * from registrations 0 to 4, 0x20, 0x40 and 0x80 from VM properties 57, 93 and 97, and 0x100
     * from invalidateAll. The constructor ends with invalidateAll, which replaces this initial
     * value with 0x100.
     */
    private long dirtyFlags = -1L;

    static {
        // Layout tables for mapBindings: 15 slots, two included layouts placed inside container
        // slots 3 and 5 whose bindings land in slots 13 and 12, and one view id mapped to slot 14.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{13}, new int[]{2131558812});
        includedLayouts.setIncludes(5, new String[]{"layout_chat_dynamic_team_card"}, new int[]{12}, new int[]{2131558804});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.app.dream11Pro.R.id.layout_message, 14);
    }

    public ChatMessageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The runtime splits the inflated tree into 15 slots first; the private constructor then
        // picks views out by index, so the indices there must match the tables above.
        this(dataBindingComponent, view, ChatMessageBindingImpl.mapBindings(dataBindingComponent, view, 15, includedLayouts, viewIdToIndex));
    }

    private ChatMessageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 5, (LinearLayout)objectArray[5], (CircularImageView)objectArray[2], (LinkableCustomTextView)objectArray[9], (CustomTextView)objectArray[8], (CustomTextView)objectArray[4]);
        this.teamCardContainer.setTag(null);
        this.profileImage.setTag(null);
        // Each view is cast from its slot and its binding tag is cleared once it has been mapped.
        this.chatBubble = (LinearLayout)objectArray[0];
        this.chatBubble.setTag(null);
        this.avatarContainer = (FrameLayout)objectArray[1];
        this.avatarContainer.setTag(null);
        this.dateContainer = (FrameLayout)objectArray[10];
        this.dateContainer.setTag(null);
        this.timestampView = (CustomTextView)objectArray[11];
        this.timestampView.setTag(null);
        // Slot 3 hosts the included reactions layout; it is un-tagged but not kept in a field.
        LinearLayout linearLayout = (LinearLayout)objectArray[3];
        linearLayout.setTag(null);
        this.reactionsBinding = (ChatMessageReactionsBinding)objectArray[13];
        // Included bindings are registered as contained so they take part in this binding's
        // pending-binding checks.
        this.setContainedBinding(this.reactionsBinding);
        this.teamCardBinding = (ChatDynamicTeamCardBinding)objectArray[12];
        this.setContainedBinding(this.teamCardBinding);
        this.teamCardView = (androidx.cardview.widget.CardView)objectArray[6];
        this.teamCardView.setTag(null);
        this.captionContainer = (FrameLayout)objectArray[7];
        this.captionContainer.setTag(null);
        this.captionText.setTag(null);
        this.messageTimeText.setTag(null);
        this.senderNameText.setTag(null);
        this.setRootTag(view);
        // Built before invalidateAll so that the full pass it schedules can attach the listener to
        // the avatar.
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask tested by executeBindings, so the next pass recomputes
            // and reapplies all values. The included bindings keep their own flags, so they are
            // invalidated separately.
            this.dirtyFlags = 256L;
        }
        this.teamCardBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.teamCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int n2, Object object) {
        boolean bl = true;
        if (7 == n2) {
            this.setVm((ChatMessageVM)object);
        } else {
            bl = false;
        }
        return bl;
    }

    public void setVm(ChatMessageVM chatMessageVM) {
        // Registering under id 4 routes later VM notifications to onBit4Changed. Bit 0x10 is in
        // every group mask except the one-time 0x100 block, so a new VM recomputes all VM-derived
        // values.
        this.updateRegistration(4, chatMessageVM);
        this.messageVm = chatMessageVM;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Announces variable 7 to any observer of this binding, then schedules a pass.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.teamCardBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int n2, Object object, int n3) {
        switch (n2) {
            case 0: {
                return this.onBit0Changed(n3);
            }
            case 1: {
                return this.onBit1Changed(n3);
            }
            case 2: {
                return this.onBit2Changed(n3);
            }
            case 3: {
                return this.onBit3Changed(n3);
            }
            case 4: {
                return this.onBit4Changed(n3);
            }
        }
        return false;
    }

    /**
     * For registrations 0 to 3, only a whole-object notification (field id 0) sets a bit;
     * notifications for other field ids return false.
     */
    private boolean onBit0Changed(int n2) {
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBit1Changed(int n2) {
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBit2Changed(int n2) {
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBit3Changed(int n2) {
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The VM can signal itself as a whole (field id 0) or one of three properties. Each sets its
     * own bit so only the groups that read it rerun: 57 feeds the highlight mask 0x131, 93 the
     * avatar visibility mask 0x150, and 97 the sender-name mask 0x190.
     */
    private boolean onBit4Changed(int n2) {
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (n2 == 57) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (n2 == 93) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (n2 == 97) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Snapshot-and-clear under the lock means that a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessageVM chatMessageVM = this.messageVm;
        float paddingBottom = 0.0F;
        ClickHandler<TeamClickPayload> onGetTeamClickedListener = null;
        IMessageViewTouchListener viewLongPressListener;
        String readableTimestamp;
        TeamShareCardVm dynamicTeamShareCard;
        String teamShareCaptionMessage;
        Animator.AnimatorListener animatorListener;
        String profilePicUrl;
        LinkableCustomTextView.OnLinkClickListener onLinkClickListener;
        String senderName;
        ChatReactionsVM reactions;
        int teamCardColor;
        int tagID;
        int highlightDrawable;
        boolean showProfilePic;
        boolean captionEmpty;
        boolean teamShareInChatEnabled;
        boolean showCaption;
        boolean messageHighLightNeeded;
        boolean messageHighlighted;
        boolean showUserTeamName;
        // Each value starts from a default and is read from the VM only when a bit of its group is
        // set. Defaults in skipped groups are never applied, because every apply block below tests
        // the same mask.
        if ((dirty & 0x1ffL) != 0L) {
            // Group 0x110 (VM set or full refresh) covers listeners, tag id, sender name,
            // timestamp and avatar URL. A null VM, message or sender falls back to null values and
            // tag 0.
            if ((dirty & 0x110L) != 0L) {
                IMessage iMessage;
                if (chatMessageVM != null) {
                    iMessage = chatMessageVM.getIMessage();
                    onLinkClickListener = chatMessageVM.getOnLinkClickListener();
                    tagID = chatMessageVM.getTagID();
                    viewLongPressListener = chatMessageVM.getViewLongPressListener();
                } else {
                    iMessage = null;
                    onLinkClickListener = null;
                    viewLongPressListener = null;
                    tagID = 0;
                }
                IChatUser sender;
                if (iMessage != null) {
                    sender = iMessage.getSender();
                    senderName = iMessage.getSenderName();
                    readableTimestamp = iMessage.getReadableTimestamp();
                } else {
                    readableTimestamp = null;
                    sender = null;
                    senderName = null;
                }
                profilePicUrl = sender != null ? sender.getProfilePicUrl() : null;
            } else {
                readableTimestamp = null;
                onLinkClickListener = null;
                viewLongPressListener = null;
                profilePicUrl = null;
                senderName = null;
                tagID = 0;
            }
            // Group 0x131 adds the highlight flag (bit 0x1) and VM property 57. The flag is
            // registered again under id 0 on each pass, so a later toggle reaches onBit0Changed.
            if ((dirty & 0x131L) != 0L) {
                androidx.databinding.ObservableBoolean messageHighlight;
                if (chatMessageVM != null) {
                    messageHighlight = chatMessageVM.isMessageHighlight();
                    highlightDrawable = chatMessageVM.getHightlightDrawble();
                    messageHighLightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                } else {
                    messageHighlight = null;
                    animatorListener = null;
                    highlightDrawable = 0;
                    messageHighLightNeeded = false;
                }
                this.updateRegistration(0, messageHighlight);
                // A missing flag counts as not highlighted.
                messageHighlighted = messageHighlight != null ? messageHighlight.get() : false;
            } else {
                animatorListener = null;
                messageHighlighted = false;
                highlightDrawable = 0;
                messageHighLightNeeded = false;
            }
            // Read from the VM only when bits 0x150 are set; otherwise, or with a null VM, it is
            // false.
            showProfilePic = (dirty & 0x150L) != 0L && chatMessageVM != null ? chatMessageVM.getShowProfilePic() : false;
            // Group 0x116 covers the VM, the reactions VM (id 2) and its count (id 1). Both are
            // registered again, so replacing the reactions object or changing its count reruns
            // this group.
            long reactionsDirty = dirty & 0x116L;
            if (reactionsDirty != 0L) {
                if (chatMessageVM != null) {
                    reactions = chatMessageVM.getReactions();
                } else {
                    reactions = null;
                }
                this.updateRegistration(2, reactions);
                androidx.databinding.ObservableField count;
                if (reactions != null) {
                    count = reactions.getCount();
                } else {
                    count = null;
                }
                this.updateRegistration(1, count);
                // safeUnbox turns a missing count into 0. For example, count 3 gives hasReactions
                // true, while count 0 or null gives false.
                boolean hasReactions = androidx.databinding.ViewDataBinding.safeUnbox(count != null ? (Integer)count.get() : null) > 0;
                if (reactionsDirty != 0L) {
                    dirty |= hasReactions ? 1024L : 512L;
                }
                Resources resources = this.avatarContainer.getResources();
                // The avatar column's bottom padding comes from one of two dimension resources,
                // chosen by whether any reaction exists.
                paddingBottom = resources.getDimension(hasReactions ? 2131165386 : 2131165378);
            } else {
                reactions = null;
            }
            // Sender-name visibility is read only for bits 0x190, which include VM property 97.
            if ((dirty & 0x190L) != 0L && chatMessageVM != null) {
                showUserTeamName = chatMessageVM.getShowUserTeamName();
            } else {
                showUserTeamName = false;
            }
            // Group 0x118 covers the team-share card from the VM plus its pre-round-lock field (id
            // 3).
            long teamCardDirty = dirty & 0x118L;
            if (teamCardDirty != 0L) {
                if (chatMessageVM != null) {
                    dynamicTeamShareCard = chatMessageVM.getDynamicTeamShareCard();
                } else {
                    dynamicTeamShareCard = null;
                }
                // Card details other than colour change only with the VM, so they are read only
                // for 0x110. A lone pre-round-lock change skips them and also skips their apply
                // block.
                if ((dirty & 0x110L) != 0L) {
                    TeamShareCardModel teamShareCardModel;
                    if (dynamicTeamShareCard != null) {
                        teamShareCardModel = dynamicTeamShareCard.getTeamShareCardModel();
                        onGetTeamClickedListener = dynamicTeamShareCard.getOnGetTeamClickedListener();
                        teamShareInChatEnabled = dynamicTeamShareCard.isTeamShareInChatEnabled();
                        teamShareCaptionMessage = dynamicTeamShareCard.getTeamShareCaptionMessage();
                    } else {
                        teamShareCardModel = null;
                        onGetTeamClickedListener = null;
                        teamShareCaptionMessage = null;
                        teamShareInChatEnabled = false;
                    }
                    String caption;
                    if (teamShareCardModel != null) {
                        caption = teamShareCardModel.getCaption();
                    } else {
                        caption = null;
                    }
                    // A null caption counts as not empty. Null gives captionEmpty false and
                    // showCaption true, while "" gives captionEmpty true and showCaption false.
                    if (caption != null) {
                        captionEmpty = caption.isEmpty();
                    } else {
                        captionEmpty = false;
                    }
                    showCaption = !captionEmpty;
                } else {
                    onGetTeamClickedListener = null;
                    teamShareCaptionMessage = null;
                    captionEmpty = false;
                    teamShareInChatEnabled = false;
                    showCaption = false;
                }
                androidx.databinding.ObservableField preRoundLock;
                if (dynamicTeamShareCard != null) {
                    preRoundLock = dynamicTeamShareCard.isPreRoundLock();
                } else {
                    preRoundLock = null;
                }
                this.updateRegistration(3, preRoundLock);
                // A null field or value unboxes to false, which selects the second colour
                // resource.
                boolean preRoundLocked = androidx.databinding.ViewDataBinding.safeUnbox(preRoundLock != null ? (Boolean)preRoundLock.get() : null);
                if (teamCardDirty != 0L) {
                    dirty |= preRoundLocked ? 4096L : 2048L;
                }
                teamCardColor = getColorFromResource(this.teamCardView, preRoundLocked ? 2131099829 : 2131099823);
            } else {
                dynamicTeamShareCard = null;
                teamShareCaptionMessage = null;
                teamCardColor = 0;
                captionEmpty = false;
                teamShareInChatEnabled = false;
                showCaption = false;
            }
        } else {
            viewLongPressListener = null;
            readableTimestamp = null;
            dynamicTeamShareCard = null;
            onGetTeamClickedListener = null;
            teamShareCaptionMessage = null;
            animatorListener = null;
            profilePicUrl = null;
            onLinkClickListener = null;
            senderName = null;
            reactions = null;
            paddingBottom = 0.0F;
            teamCardColor = 0;
            showUserTeamName = false;
            tagID = 0;
            highlightDrawable = 0;
            showProfilePic = false;
            captionEmpty = false;
            teamShareInChatEnabled = false;
            showCaption = false;
            messageHighLightNeeded = false;
            messageHighlighted = false;
        }
        // Runs only after invalidateAll: the avatar click listener and the included card's flag
        // are set once, not on every VM change.
        if ((dirty & 0x100L) != 0L) {
            this.profileImage.setOnClickListener(this.clickListener);
            this.teamCardBinding.setBooleanFlag(false);
        }
        if ((dirty & 0x150L) != 0L) {
            ChatBindingAdapters.setVisibleOrInvisible(this.profileImage, Boolean.valueOf(showProfilePic));
        }
        // Views fed by group 0x110. The same timestamp goes to both timestampView and
        // messageTimeText, and dateContainer is visible only when the card caption is empty.
        if ((dirty & 0x110L) != 0L) {
            ImageBindingAdapters.loadImage(this.profileImage, profilePicUrl,
                    AppCompatResources.getDrawable(this.profileImage.getContext(),
                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(this.profileImage.getContext(),
                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            ChatBindingAdapters.setLongPressListener(this.chatBubble, viewLongPressListener);
            // The bubble's tag pairs the VM with its tag id.
            ChatBindingAdapters.setMessageTag(this.chatBubble, chatMessageVM, Integer.valueOf(tagID));
            ChatBindingAdapters.setVisibleOrGone(this.dateContainer, Boolean.valueOf(captionEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampView, readableTimestamp);
            this.teamCardBinding.setTeamShareCardVm(dynamicTeamShareCard);
            ChatBindingAdapters.setVisibleOrGone(this.teamCardView, Boolean.valueOf(teamShareInChatEnabled));
            ChatBindingAdapters.setOnGetTeamClick(this.teamCardView, onGetTeamClickedListener);
            ChatBindingAdapters.setVisibleOrGone(this.captionContainer, Boolean.valueOf(showCaption));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, teamShareCaptionMessage);
            TextBindingAdapters.setOnLinkClickListener(this.captionText, onLinkClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTimeText, readableTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, senderName);
        }
        if ((dirty & 0x131L) != 0L) {
            LinearLayout chatBubble = this.chatBubble;
            // Passes two colour resources, a 5000 ms duration, whether highlighting is needed, the
            // listener, the current flag and a drawable id to
            // ChatBindingAdapters.animateHighlight.
            ChatBindingAdapters.animateHighlight(chatBubble, getColorFromResource(chatBubble, 2131099702),
                    getColorFromResource(this.chatBubble, 2131100853), 5000L, messageHighLightNeeded, animatorListener,
                    messageHighlighted, Integer.valueOf(highlightDrawable));
        }
        if ((dirty & 0x116L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.avatarContainer, paddingBottom);
        }
        // Mask 0x114 leaves out the count bit: a count change alters only the padding, since the
        // reactions object itself is unchanged.
        if ((dirty & 0x114L) != 0L) {
            this.reactionsBinding.setReactions(reactions);
        }
        if ((dirty & 0x118L) != 0L) {
            // The colour is reapplied whenever the pre-round-lock field or the VM changes.
            this.teamCardView.setCardBackgroundColor(teamCardColor);
        }
        if ((dirty & 0x190L) != 0L) {
            ChatBindingAdapters.setVisibleOrGone(this.senderNameText, Boolean.valueOf(showUserTeamName));
        }
        // Included bindings run last, after receiving their card VM and reactions above, so their
        // views reflect this pass.
        this.executeBindingsOn(this.teamCardBinding);
        this.executeBindingsOn(this.reactionsBinding);
    }

    @Override
    public final void onCallbackClick(int n2, View view) {
        ChatMessageVM chatMessageVM = this.messageVm;
        if (chatMessageVM != null) {
            IMessageHandler iMessageHandler = chatMessageVM.getMessageHandler();
            if (iMessageHandler != null) {
                IMessage iMessage = chatMessageVM.getIMessage();
                if (iMessage != null) {
                    iMessageHandler.onUserProfileRequested(iMessage.getSenderId(), iMessage.getSenderTeamName());
                }
            }
        }
    }
}
