/*
 * Binds a chat message row to a ChatMessageVM. The view model and three observables reached
 * through it are watched as local fields 0 to 3. Each change or setter sets bits in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, computes only the value
 * groups whose masks overlap them, and pushes the results into the views and two included layouts
 * before running those layouts' own bindings. Bit 0x80, set by invalidateAll, is in every mask and
 * forces a full pass. A tap on the profile image reaches the message handler through onClick.
 */
package o;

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
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatMessageItemBinding extends ChatMessageItemBaseBinding implements ViewClickListener.Callback {
    /**
     * Declares that the view in binding slot 4 hosts two included layouts, held in slots 6 and 7.
     * The size 8 matches the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    // Bit flags marking which bindings must be re-evaluated
    private long dirtyFlags = -1L;
    private final LayoutGifPlayerBinding gifPlayerBinding;
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;
    private final CustomTextView timestampText;
    private final FrameLayout contentFrame;

    static {
        sIncludes.setIncludes(4, new String[]{"layout_gif_player", "layout_chat_message_reactions"}, new int[]{6, 7}, new int[]{2131558823, 2131558812});
        sViewsWithIds = null;
    }

    /**
     * Maps the inflated view tree into eight binding slots, then hands the array to the private
     * constructor.
     */
    public ChatMessageItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot layout: 0 root, 1 content frame, 2 profile image, 3 sender name, 4 include host, 5
     * timestamp, 6 GIF player, 7 reactions. The 4 passed to super is the number of observed local
     * fields, matching ids 0 to 3 in onFieldChange.
     */
    private ChatMessageItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 4, (CircularImageView) bindings[2], (CustomTextView) bindings[3]);
        profileImage.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentFrame = (FrameLayout) bindings[1];
        contentFrame.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        gifPlayerBinding = (LayoutGifPlayerBinding) bindings[6];
        setContainedBinding(gifPlayerBinding);
        reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[7];
        setContainedBinding(reactionsBinding);
        timestampText = (CustomTextView) bindings[5];
        timestampText.setTag(null);
        senderNameText.setTag(null);
        setRootTag(view);
        // The id 1 comes back to onClick as sourceId. This listener is attached only to the
        // profile image, during a pass where bit 0x80 is set.
        clickListener = new ViewClickListener(this, 1);
        // Starts fully dirty, so the first executeBindings sets every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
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
        return this.reactionsBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (7 != variableId) {
            return false;
        }
        setViewModel((ChatMessageVM) obj);
        return true;
    }

    /**
     * Registers the new model as observed field 0, replacing any earlier registration in that
     * slot. It then sets bit 0x1, which every value group in executeBindings tests, so the next
     * pass recomputes them all.
     */
    public void setViewModel(ChatMessageVM chatMessageVM) {
        updateRegistration(0, chatMessageVM);
        this.viewModel = chatMessageVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gifPlayerBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeMessageHighlight(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeReactionCount(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeReactions(fieldId);
    }

    /**
     * fieldId 0, meaning all properties, sets 0x1. Properties 57, 93 and 97 set 0x10, 0x20 and
     * 0x40, which only the highlight, profile-picture and team-name groups test. Any other
     * property is ignored.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 97) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * This handler and the two after it react only to fieldId 0, the whole-value change of their
     * observable. They set bits 0x2, 0x4 and 0x8 respectively.
     */
    private boolean onChangeMessageHighlight(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReactionCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReactions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessageVM chatMessageVM = this.viewModel;
        float paddingBottom = 0.0F;
        String profilePicUrl = null;
        ChatReactionsVM chatReactionsVM = null;
        Integer defaultCount = null;
        int hasReactions = 0;
        IMessageViewTouchListener viewLongPressListener;
        GifMediaVM gifMediaVM;
        String readableTimestamp;
        String senderName;
        Animator.AnimatorListener animatorListener;
        int profilePicVisibility;
        int tagID;
        int hightlightDrawble;
        boolean showUserTeamName;
        boolean messageHighLightNeeded;
        boolean messageHighlighted;
        // 0xff covers every input bit. With none set, all values keep their defaults and only the
        // child bindings run below.
        if ((0xffL & flags) != 0L) {
            // Mask 0x81 (model or full invalidation) reads the tag, message, long-press listener
            // and GIF model, then the sender, timestamp and name from the message. A null at any
            // link leaves the rest null or 0.
            if ((flags & 0x81L) != 0L) {
                IMessage iMessage;
                if (chatMessageVM != null) {
                    tagID = chatMessageVM.getTagID();
                    iMessage = chatMessageVM.getIMessage();
                    viewLongPressListener = chatMessageVM.getViewLongPressListener();
                    gifMediaVM = chatMessageVM.getGifMediaVM();
                } else {
                    iMessage = null;
                    viewLongPressListener = null;
                    gifMediaVM = null;
                    tagID = 0;
                }
                IChatUser sender;
                if (iMessage != null) {
                    sender = iMessage.getSender();
                    readableTimestamp = iMessage.getReadableTimestamp();
                    senderName = iMessage.getSenderName();
                } else {
                    senderName = null;
                    sender = null;
                    readableTimestamp = null;
                }
                profilePicUrl = sender != null ? sender.getProfilePicUrl() : null;
            } else {
                senderName = null;
                viewLongPressListener = null;
                gifMediaVM = null;
                profilePicUrl = null;
                readableTimestamp = null;
                tagID = 0;
            }
            // Mask 0x93 adds the highlight observable (0x2) and model property 57 (0x10). The
            // observable is registered again as field 1 on each pass, so its changes keep arriving
            // after the model is swapped. A missing observable reads as false.
            if ((flags & 0x93L) != 0L) {
                androidx.databinding.ObservableBoolean messageHighlight;
                if (chatMessageVM != null) {
                    messageHighLightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                    messageHighlight = chatMessageVM.isMessageHighlight();
                    hightlightDrawble = chatMessageVM.getHightlightDrawble();
                } else {
                    messageHighlight = null;
                    animatorListener = null;
                    hightlightDrawble = 0;
                    messageHighLightNeeded = false;
                }
                updateRegistration(1, messageHighlight);
                messageHighlighted = messageHighlight != null ? messageHighlight.get() : false;
            } else {
                animatorListener = null;
                messageHighlighted = false;
                hightlightDrawble = 0;
                messageHighLightNeeded = false;
            }
            // Mask 0xc1: team-name visibility, false when there is no model.
            showUserTeamName = (flags & 0xc1L) != 0L && chatMessageVM != null ? chatMessageVM.getShowUserTeamName() : false;
            long profilePicFlags = flags & 0xa1L;
            // Mask 0xa1: showProfilePic false gives 4 (View.INVISIBLE), which keeps the image's
            // space; true gives 0 (View.VISIBLE).
            if (profilePicFlags != 0L) {
                boolean showProfilePic;
                if (chatMessageVM != null) {
                    showProfilePic = chatMessageVM.getShowProfilePic();
                } else {
                    showProfilePic = false;
                }
                if (profilePicFlags != 0L) {
                    flags |= showProfilePic ? 2048L : 1024L;
                }
                if (!showProfilePic) {
                    profilePicVisibility = 4;
                } else {
                    profilePicVisibility = 0;
                }
            } else {
                profilePicVisibility = 0;
            }
            // Mask 0x8d registers the reactions VM as field 3 and its count as field 2, so
            // replacing either one or changing the count triggers a rebind. safeUnbox turns a null
            // count into 0. For example, a count of 3 selects the first padding dimension, while 0
            // or null selects the second.
            long reactionFlags = flags & 0x8dL;
            if (reactionFlags != 0L) {
                if (chatMessageVM != null) {
                    chatReactionsVM = chatMessageVM.getReactions();
                } else {
                    chatReactionsVM = null;
                }
                updateRegistration(3, chatReactionsVM);
                androidx.databinding.ObservableField count;
                if (chatReactionsVM != null) {
                    count = chatReactionsVM.getCount();
                } else {
                    count = null;
                }
                updateRegistration(2, count);
                if (androidx.databinding.ViewDataBinding.safeUnbox(count != null ? (Integer) count.get() : defaultCount) > 0) {
                    hasReactions = 1;
                }
                if (reactionFlags != 0L) {
                    flags |= hasReactions != 0 ? 512L : 256L;
                }
                paddingBottom = this.contentFrame.getResources().getDimension(hasReactions != 0 ? 2131165386 : 2131165378);
            }
        } else {
            viewLongPressListener = null;
            gifMediaVM = null;
            readableTimestamp = null;
            senderName = null;
            chatReactionsVM = null;
            animatorListener = null;
            paddingBottom = 0.0F;
            profilePicVisibility = 0;
            tagID = 0;
            hightlightDrawble = 0;
            showUserTeamName = false;
            messageHighLightNeeded = false;
            messageHighlighted = false;
        }
        // Only a full invalidation attaches the click listener, since that final listener never
        // changes.
        if ((flags & 0x80L) != 0L) {
            this.profileImage.setOnClickListener(this.clickListener);
        }
        if ((flags & 0xa1L) != 0L) {
            VisibilityBindings.setVisibility(this.profileImage, profilePicVisibility);
        }
        if ((flags & 0x81L) != 0L) {
            AppUtils.loadImage(this.profileImage, profilePicUrl,
                    AppCompatResources.getDrawable(this.profileImage.getContext(),
                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(this.profileImage.getContext(),
                    com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            ChatBindingAdapters.setLongPressListener(this.rootLayout, viewLongPressListener);
            ChatBindingAdapters.setMessageTag(this.rootLayout, chatMessageVM, Integer.valueOf(tagID));
            this.gifPlayerBinding.setGifMediaVM(gifMediaVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, readableTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, senderName);
        }
        // Recomputed when the model, its property 57 or the highlight observable changes. The
        // colours are resolved from resources on every such pass.
        if ((0x93L & flags) != 0L) {
            LinearLayout layout = this.rootLayout;
            ChatBindingAdapters.animateHighlight(layout, getColorFromResource(layout, 2131099702),
                    getColorFromResource(this.rootLayout, 2131100853), 5000L, messageHighLightNeeded, animatorListener,
                    messageHighlighted, Integer.valueOf(hightlightDrawble));
        }
        // The padding depends on whether any reactions exist, so it follows the count as well as
        // the reactions VM.
        if ((0x8dL & flags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contentFrame, paddingBottom);
        }
        // Mask 0x89 leaves out the count bit: a count change alters the padding but does not pass
        // the VM to the reactions layout again.
        if ((0x89L & flags) != 0L) {
            this.reactionsBinding.setReactionsVM(chatReactionsVM);
        }
        if ((flags & 0xc1L) != 0L) {
            ChatBindingAdapters.setTeamNameVisible(this.senderNameText, Boolean.valueOf(showUserTeamName));
        }
        // Child bindings run after their variables were set above, so they see this pass's GIF and
        // reactions models.
        executeBindingsOn(this.gifPlayerBinding);
        executeBindingsOn(this.reactionsBinding);
    }

    /**
     * sourceId is not checked because this class creates only one listener, with id 1. Each link
     * from model to handler to message is null-checked, so a tap before binding, or with no
     * handler or message, does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ChatMessageVM chatMessageVM = this.viewModel;
        boolean hasViewModel = chatMessageVM != null;
        if (hasViewModel) {
            IMessageHandler messageHandler = chatMessageVM.getMessageHandler();
            boolean hasHandler = messageHandler != null;
            if (hasHandler) {
                IMessage iMessage = chatMessageVM.getIMessage();
                boolean hasMessage = iMessage != null;
                if (hasMessage) {
                    messageHandler.onUserProfileRequested(iMessage.getSenderId(), iMessage.getSenderTeamName());
                }
            }
        }
    }
}
