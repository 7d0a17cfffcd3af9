/*
 * Binds a chat message view model to a message row shown for other users, filling the profile
 * picture, sender name, message text, timestamp, highlight animation, URL preview and reactions.
 * Setting the view model or a change in an observed source ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, reads from the view model only the
 * values whose bits are set, and pushes them to the views and to the two included child bindings.
 * A profile-picture tap runs through OnClickCallback into onCallbackClick.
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
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Observed sources are tracked by local field id: 0 is the view model, 2 its highlight flag, 3 the
 * reaction count field and 4 the reactions object. Each id feeds onFieldChange, which turns the
 * change into a dirty bit.
 */
public class ChatMessageOtherBindingImpl extends ChatMessageOtherBinding implements OnClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    private final ChatMessageReactionsBinding reactionsBinding;
    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;
    private final View.OnClickListener profileClickListener;
    /**
     * Dirty bits: 1 view model replaced, 4 highlight flag, 8 reaction count, 0x10 reactions
     * object, 0x20/0x40/0x80 view-model properties 57/93/97, 0x100 full invalidation; 0x200/0x400
     * are set during a rebind for the reaction-count branch.
     */
    private long mDirtyFlags;

    static {
        // Ten binding slots. The container at slot 3 holds the reactions layout as slot 9, and the
        // container at slot 5 holds the URL preview layout as slot 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{9}, new int[]{2131558812});
        INCLUDES.setIncludes(5, new String[]{"layout_url_preview_chat_message_other"}, new int[]{8}, new int[]{2131558850});
        VIEW_ID_MAP = null;
    }

    public ChatMessageOtherBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEW_ID_MAP));
    }

    private ChatMessageOtherBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 5, (CircularImageView) bindings[2], (LinkableCustomTextView) bindings[6], (CustomTextView) bindings[7], (CustomTextView) bindings[4], (UrlPreviewChatMessageOtherBinding) bindings[8]);
        // The constructor starts fully dirty, then invalidateAll narrows the flags to the single
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        this.profileImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        linearLayout.setTag(null);
        this.reactionsBinding = (ChatMessageReactionsBinding) bindings[9];
        // Registering the child lets its pending state and lifecycle follow this binding.
        this.setContainedBinding(this.reactionsBinding);
        LinearLayout urlPreviewContainer = (LinearLayout) bindings[5];
        urlPreviewContainer.setTag(null);
        this.messageText.setTag(null);
        this.timestampText.setTag(null);
        this.senderNameText.setTag(null);
        this.setContainedBinding(this.urlPreview);
        this.setRootTag(view);
        // One shared listener with source id 1; it is attached to the profile image only when bit
        // 0x100 is set.
        this.profileClickListener = new OnClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is included in every apply mask in executeBindings, so one call refreshes
            // every view and re-attaches the click listener.
            this.mDirtyFlags = 256L;
        }
        this.urlPreview.invalidateAll();
        this.reactionsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row counts as pending while either included child still has work, even if this
        // binding's own bits are clear.
        if (this.urlPreview.hasPendingBindings()) {
            return true;
        } else {
            return this.reactionsBinding.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (7 == variableId) {
            this.setViewModel((ChatMessageVM) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(ChatMessageVM viewModel) {
        // Registers the new view model as local field 0 so its property notifications reach
        // onViewModelChanged, replacing any earlier registration.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included layouts get the same owner, so LiveData they observe follows this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.urlPreview.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; ids with no shown registration
        // fall through to false.
        switch (localFieldId) {
            case 0:
                return this.onViewModelChanged(fieldId);
            case 1:
                return this.onMessageChanged(fieldId);
            case 2:
                return this.onHighlightChanged(fieldId);
            case 3:
                return this.onReactionCountChanged(fieldId);
            case 4:
                return this.onReactionsChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        // Property id 0 means every property changed, so it maps to the same bit as replacing the
        // view model. Properties 57, 93 and 97 each map to their own bit so only their views
        // refresh.
        if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHighlightChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the rest of
        // this method sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatMessageVM viewModel = this.mViewModel;
        long messageHighlightDuration;
        String profilePicUrl;
        UrlPreviewVM urlPreviewVM;
        String senderName;
        String readableTimeStamp;
        LinkableCustomTextView.OnLinkClickListener onLinkClickListener;
        String message;
        IMessageViewTouchListener viewLongPressListener;
        Animator.AnimatorListener animatorListener;
        int tagId;
        int highlightDrawable;
        boolean messageHighLightNeeded;
        boolean messageHighlighted;
        boolean showUserTeamName;
        boolean showProfilePic;
        float bottomPadding;
        ChatReactionsVM reactions;
        // Mask 0x1fd covers every bit except 2, so with only bit 2 set nothing is read or applied
        // here beyond the child bindings.
        if ((0x1fdL & dirtyFlags) != 0L) {
            // Example: a reaction-count change gives flags 0x8. This branch and the highlight
            // branch are skipped, and only the reactions block runs, updating the bottom padding.
            if ((dirtyFlags & 0x101L) != 0L) {
                IMessage chatMessage;
                if (viewModel != null) {
                    tagId = viewModel.getTagID();
                    chatMessage = viewModel.getIMessage();
                    viewLongPressListener = viewModel.getViewLongPressListener();
                    urlPreviewVM = viewModel.getUrlPreviewVM();
                    onLinkClickListener = viewModel.getOnLinkClickListener();
                } else {
                    chatMessage = null;
                    viewLongPressListener = null;
                    urlPreviewVM = null;
                    onLinkClickListener = null;
                    tagId = 0;
                }
                IChatUser sender;
                if (chatMessage != null) {
                    sender = chatMessage.getSender();
                    message = chatMessage.getMessage();
                    readableTimeStamp = chatMessage.getReadableTimestamp();
                    senderName = chatMessage.getSenderName();
                } else {
                    senderName = null;
                    sender = null;
                    message = null;
                    readableTimeStamp = null;
                }
                if (sender != null) {
                    profilePicUrl = sender.getProfilePicUrl();
                } else {
                    profilePicUrl = null;
                }
            } else {
                senderName = null;
                viewLongPressListener = null;
                urlPreviewVM = null;
                onLinkClickListener = null;
                profilePicUrl = null;
                message = null;
                readableTimeStamp = null;
                tagId = 0;
            }

            // The highlight also depends on property 57 (bit 0x20); each apply step below uses the
            // same mask as its compute step, so the null defaults in these else branches are never
            // pushed to views.
            if ((dirtyFlags & 0x125L) != 0L) {
                ObservableBoolean messageHighlight;
                if (viewModel != null) {
                    messageHighLightNeeded = viewModel.isMessageHighLightNeeded();
                    animatorListener = viewModel.getAnimatorListener();
                    messageHighlight = viewModel.isMessageHighlight();
                    highlightDrawable = viewModel.getHightlightDrawble();
                    messageHighlightDuration = viewModel.getMessageHighlightDuration();
                } else {
                    messageHighlightDuration = 0L;
                    messageHighlight = null;
                    animatorListener = null;
                    highlightDrawable = 0;
                    messageHighLightNeeded = false;
                }

                // Re-registering on each pass moves the listener to the current view model's flag;
                // passing null drops it when there is no view model.
                this.updateRegistration(2, messageHighlight);
                if (messageHighlight != null) {
                    messageHighlighted = messageHighlight.get();
                } else {
                    messageHighlighted = false;
                }
            } else {
                messageHighlightDuration = 0L;
                animatorListener = null;
                messageHighlighted = false;
                highlightDrawable = 0;
                messageHighLightNeeded = false;
            }

            // With a null view model these flags become false, so the sender name and profile
            // picture are bound hidden rather than left unchanged.
            if ((dirtyFlags & 0x181L) != 0L && viewModel != null) {
                showUserTeamName = viewModel.getShowUserTeamName();
            } else {
                showUserTeamName = false;
            }

            if ((dirtyFlags & 0x141L) != 0L && viewModel != null) {
                showProfilePic = viewModel.getShowProfilePic();
            } else {
                showProfilePic = false;
            }

            // Covers view model, count and reactions changes plus full invalidation; the two
            // registrations below follow whichever reactions object and count field are current.
            long reactionsDirty = dirtyFlags & 0x119L;
            if (reactionsDirty != 0L) {
                if (viewModel != null) {
                    reactions = viewModel.getReactions();
                } else {
                    reactions = null;
                }

                this.updateRegistration(4, reactions);
                ObservableField count;
                if (reactions != null) {
                    count = reactions.getCount();
                } else {
                    count = null;
                }

                this.updateRegistration(3, count);
                // safeUnbox turns a missing count into 0. Example: a count of 3 selects the larger
                // padding dimension, while null or 0 selects the other one.
                boolean hasReactions = ViewDataBinding.safeUnbox(count != null ? (Integer) count.get() : null) > 0;

                if (reactionsDirty != 0L) {
                    if (hasReactions) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // The dimension is read in pixels from the content frame's resources, so it scales
                // with screen density.
                bottomPadding = this.contentFrame.getResources().getDimension(hasReactions ? 2131165386 : 2131165378);
            } else {
                bottomPadding = 0.0F;
                reactions = null;
            }
        } else {
            messageHighlightDuration = 0L;
            profilePicUrl = null;
            reactions = null;
            urlPreviewVM = null;
            senderName = null;
            readableTimeStamp = null;
            onLinkClickListener = null;
            message = null;
            viewLongPressListener = null;
            animatorListener = null;
            bottomPadding = 0.0F;
            tagId = 0;
            highlightDrawable = 0;
            messageHighLightNeeded = false;
            messageHighlighted = false;
            showUserTeamName = false;
            showProfilePic = false;
        }

        // The click listener is only attached on full invalidation; it reads mViewModel at click
        // time, so swapping view models needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.profileImage.setOnClickListener(this.profileClickListener);
        }

        if ((dirtyFlags & 0x141L) != 0L) {
            BindingAdapters.setVisible(this.profileImage, showProfilePic);
        }

        if ((dirtyFlags & 0x101L) != 0L) {
            ImageBindingAdapters.loadImage(this.profileImage, profilePicUrl, AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            BindingAdapters.setLongPressListener(this.rootLayout, viewLongPressListener);
            BindingAdapters.setMessageTag(this.rootLayout, viewModel, tagId);
            TextViewBindingAdapter.setText(this.messageText, message);
            LinkBindingAdapters.setOnLinkClickListener(this.messageText, onLinkClickListener);
            TextViewBindingAdapter.setText(this.timestampText, readableTimeStamp);
            TextViewBindingAdapter.setText(this.senderNameText, senderName);
            this.urlPreview.setUrlPreviewVM(urlPreviewVM);
        }

        // Two fixed colours come from resources on every highlight rebind; the adapter receives
        // both the one-shot flag and the current observable state.
        if ((dirtyFlags & 0x125L) != 0L) {
            BindingAdapters.setMessageHighlight(this.rootLayout, getColorFromResource(this.rootLayout, 2131099702), getColorFromResource(this.rootLayout, 2131100853), messageHighlightDuration, messageHighLightNeeded, animatorListener, messageHighlighted, highlightDrawable);
        }

        if ((dirtyFlags & 0x119L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.contentFrame, bottomPadding);
        }

        // A count-only change (bit 8) is outside this mask, so the child binding keeps its
        // reactions object and only the padding above is updated.
        if ((dirtyFlags & 0x111L) != 0L) {
            this.reactionsBinding.setReactions(reactions);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdapters.setShowUserTeamName(this.senderNameText, showUserTeamName);
        }

        // The children run after this binding's setters, so the URL preview sees the model
        // assigned earlier in this pass.
        executeBindingsOn(this.urlPreview);
        executeBindingsOn(this.reactionsBinding);
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        ChatMessageVM viewModel = this.mViewModel;
        if (viewModel != null) {
            IMessageHandler messageHandler = viewModel.getMessageHandler();
            if (messageHandler != null) {
                IMessage chatMessage = viewModel.getIMessage();
                if (chatMessage != null) {
                    messageHandler.onUserProfileRequested(chatMessage.getSenderId(), chatMessage.getSenderTeamName());
                }
            }
        }
    }
}
