/*
 * Binds a ChatMessageVM to a chat message layout that embeds a reactions binding and a GIF player
 * binding, using bit flags so that only view groups whose inputs changed are updated. Setters and
 * observable callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits, reads the view model, updates each group whose
 * mask overlaps them and finally runs the two included bindings. invalidateAll, called at the end
 * of construction, sets bit 128, which every group mask contains. A click callback created with
 * this binding as its listener is attached to the profile image, and onBindingClick reports the
 * sender to the view model's message handler.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatMessageBinding extends AbstractChatMessageBinding  implements BindingClickCallback.Listener {
    
    /**
     * Describes the two included layouts: slot 3 of the nine-view array hosts the reactions
     * layout, whose binding lands at index 8, and slot 5 hosts the GIF player, whose binding lands
     * at index 7; the constructor casts exactly those indexes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final CustomTextView timestampText;
    private final View.OnClickListener profileClickListener;
    private final ChatMessageReactionsBinding reactionsBinding;

    private final FrameLayout messageContainer;
    private final LinearLayout rootLayout;
    private final GifPlayerBinding gifPlayerBinding;
    // Bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{8}, new int[]{2131558812});
        INCLUDES.setIncludes(5, new String[]{"layout_gif_player"}, new int[]{7}, new int[]{2131558823});
    }


    /**
     * mapBindings walks the root view and returns the nine-element array that the private
     * constructor unpacks by index.
     */
    public ChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] ars) {
        // Local field count 4 matches the four observable slots handled in onFieldChange: the view
        // model, the highlight flag, the reaction count and the reactions view model.
        super(bindingComponent, root, 4, (LinearLayout)ars[5], (CircularImageView)ars[2], (CustomTextView)ars[4]);
        // Tags are cleared once the views have been located, so they keep no binding markers
        // afterwards.
        gifContainer.setTag(null);
        profileImage.setTag(null);
        rootLayout = (LinearLayout)ars[0];
        rootLayout.setTag(null);
        messageContainer = (FrameLayout)ars[1];
        messageContainer.setTag(null);
        ((LinearLayout)ars[3]).setTag(null);
        reactionsBinding = (ChatMessageReactionsBinding)ars[8];
        // Both included bindings must be assigned before invalidateAll at the end, because it
        // calls into each of them.
        setContainedBinding(reactionsBinding);
        gifPlayerBinding = (GifPlayerBinding)ars[7];
        setContainedBinding(gifPlayerBinding);
        timestampText = (CustomTextView)ars[6];
        timestampText.setTag(null);
        userNameText.setTag(null);
        setRootTag(root);
        // The callback is built with this binding as its listener and id 1; it is attached to the
        // profile image only on a full pass.
        profileClickListener = new BindingClickCallback(this, 1);
        invalidateAll();
    }
    /**
     * Replaces any pending bits with 128, which every mask in executeBindings contains (129, 137,
     * 141, 147, 161, 193), then invalidates both included bindings before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128;
        }
        gifPlayerBinding.invalidateAll();
        reactionsBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Pending work exists if this binding has any dirty bit or either included binding is still
     * pending; the lock covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gifPlayerBinding.hasPendingBindings()) {
            return true;
        }
        if (reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 7 is handled, by routing it to setViewModel; any other id returns false to
     * tell the caller it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ChatMessageVM) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new view model as observed local field 0, replacing the previous registration,
     * so its property changes reach onChangeViewModel. Bit 1 then refreshes every group that reads
     * the view model, and property 7 is announced to observers. A null argument resets the views
     * to their defaults on the next pass.
     */
    public void setViewModel(@Nullable ChatMessageVM ChatMessageVM) {
        updateRegistration(0, ChatMessageVM);
        this.viewModel = ChatMessageVM;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    /**
     * Passes the same lifecycle owner to both included bindings so they observe under the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gifPlayerBinding.setLifecycleOwner(lifecycleOwner);
        reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the registrations: 0 is the view model, 1 the highlight flag, 2 the
     * reaction count field and 3 the reactions view model; the result says whether a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeViewModel(fieldId);
                break;
            case 1:
                changed = onChangeMessageHighlight(fieldId);
                break;
            case 2:
                changed = onChangeReactionsCount(fieldId);
                break;
            case 3:
                changed = onChangeReactions(fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }
    /**
     * Property id 0 means the whole view model changed and sets bit 1. Ids 57, 93 and 97 set bits
     * 16, 32 and 64, which only masks 147, 161 and 193 test, so each refreshes just the highlight,
     * profile picture or team name group. Any other id is ignored.
     */
    private boolean onChangeViewModel(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
        }
        else if (fieldId == 57) {
            synchronized(this) {
                mDirtyFlags |= 16;
            }
        }
        else if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 32;
            }
        }
        else if (fieldId == 97) {
            synchronized(this) {
                mDirtyFlags |= 64;
            }
        }
        else {
            changed = false;
        }
        return changed;
    }
    /**
     * Bit 2 belongs only to mask 147, so a flipped highlight flag reruns just the highlight
     * animation.
     */
    private boolean onChangeMessageHighlight(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
        }
        else {
            changed = false;
        }
        return changed;
    }
    /**
     * Bit 4 is in mask 141 but not 137, so a count change recomputes the bottom padding without
     * passing the reactions view model again.
     */
    private boolean onChangeReactionsCount(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
        }
        else {
            changed = false;
        }
        return changed;
    }
    /**
     * Bit 8 falls in masks 141 and 137, so a replaced reactions view model both recomputes the
     * padding and is handed to the reactions binding.
     */
    private boolean onChangeReactions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Pending bits are copied and cleared under the lock, so a change that arrives while views
        // are being updated marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at their defaults and stay there when the view model or its parts are null;
        // for example, a null view model leaves count at 0 and makes the profile picture
        // INVISIBLE.
        IMessage IMessage = null;
        ChatMessageVM ChatMessageVM = this.viewModel;
        IMessageViewTouchListener iMessageViewTouchListener = null;
        String senderProfilePic = null;
        String timeStamp = null;
        IChatUser senderInfo = null;
        boolean messageHighlight = false;
        int hightlightDrawble = 0;
        Animator.AnimatorListener animatorListener = null;
        String nameOfUser = null;
        boolean showUserTeamName = false;
        ChatReactionsVM chatReactionsVM = null;
        boolean isMessageHighLightNeeded = false;
        int i = 0;
        GifMediaVM gifMediaVM = null;
        float paddingFactor = 0.0F;
        int profilePicVisibility = 0;
        int count = 0;

        if ((dirtyFlags & 255) != 0) {
            // Mask 129 (a full pass or a new view model) reads the message data; a null message or
            // sender leaves the name, timestamp and profile URL null.
            if ((dirtyFlags & 129) != 0) {
                if (ChatMessageVM != null) {
                    i = ChatMessageVM.getTagID();
                    IMessage = ChatMessageVM.getIMessage();
                    iMessageViewTouchListener = ChatMessageVM.getViewLongPressListener();
                    gifMediaVM = ChatMessageVM.getGifMediaVM();
                }
                if (IMessage != null) {
                    senderInfo = IMessage.getSender();
                    timeStamp = IMessage.getReadableTimestamp();
                    nameOfUser = IMessage.getSenderName();
                }
                if (senderInfo != null) {
                    senderProfilePic = senderInfo.getProfilePicUrl();
                }
            }
            // Mask 147 adds bits 2 and 16 to 129, so the highlight inputs are read again when the
            // flag or view model property 57 changes.
            if ((dirtyFlags & 147) != 0) {
                ObservableBoolean messageHighlightField = null;
                if (ChatMessageVM != null) {
                    isMessageHighLightNeeded = ChatMessageVM.isMessageHighLightNeeded();
                    animatorListener = ChatMessageVM.getAnimatorListener();
                    messageHighlightField = ChatMessageVM.isMessageHighlight();
                    hightlightDrawble = ChatMessageVM.getHightlightDrawble();
                }
                // Re-registering slot 1 moves observation to the current ObservableBoolean; when
                // that field is null nothing is observed and the flag reads as false.
                updateRegistration(1, messageHighlightField);
                messageHighlight = messageHighlightField != null ? messageHighlightField.get() : false;
            }
            if ((dirtyFlags & 193) != 0) {
                if (ChatMessageVM != null) {
                    showUserTeamName = ChatMessageVM.getShowUserTeamName();
                }
            }
            if ((dirtyFlags & 161) != 0) {
                boolean showProfilePic = false;

                if (ChatMessageVM != null) {
                    showProfilePic = ChatMessageVM.getShowProfilePic();
                }
                if ((dirtyFlags & 161) != 0) {
                    dirtyFlags |= (showProfilePic) ? 2048 : 1024;
                }
                // INVISIBLE rather than GONE keeps the picture's space in the layout when it is
                // hidden.
                profilePicVisibility = showProfilePic ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 141) != 0) {
                // Slot 3 observes the reactions view model and slot 2 observes its count field; a
                // missing view model or a null count unboxes to 0.
                chatReactionsVM = (ChatMessageVM != null) ? ChatMessageVM.getReactions() : null;
                updateRegistration(3, chatReactionsVM);
                ObservableField count1 = chatReactionsVM != null ? chatReactionsVM.getCount() : null;
                updateRegistration(2, count1);
                count = ViewDataBinding.safeUnbox(count1 != null ? (Integer) count1.get() : null);
                if ((dirtyFlags & 141) != 0) {
                    dirtyFlags |= (count > 0) ? 512 : 256;
                }
                // A positive count selects the first dimension resource for the bottom padding,
                // while zero selects the second; for example, a count of 3 takes the first.
                paddingFactor = messageContainer.getResources().getDimension((count > 0) ? 2131165386 : 2131165378);
            }
        }

        // The click listener never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 128) != 0) {
            profileImage.setOnClickListener(profileClickListener);
        }
        if ((dirtyFlags & 161) != 0) {
            VisibilityBindingAdapters.setVisibility(profileImage, profilePicVisibility);
        }
        if ((dirtyFlags & 129) != 0) {
            ImageBindingAdapters.loadImage(profileImage, senderProfilePic, AppCompatResources.getDrawable(profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
            ChatBindingAdapters.setLongPressListener(rootLayout, iMessageViewTouchListener);
            ChatBindingAdapters.setMessageTag(rootLayout, ChatMessageVM, i);

            // Only the model is handed over here; the GIF views update when executeBindingsOn runs
            // at the end.
            gifPlayerBinding.setGifMedia(gifMediaVM);
            TextViewBindingAdapter.setText(timestampText, timeStamp);
            TextViewBindingAdapter.setText(userNameText, nameOfUser);
        }
        if ((dirtyFlags & 147) != 0) {
            // Both colors are looked up again on each highlight pass, while the flag, the
            // need-highlight value, the listener and the drawable come from the values read above.
            ChatBindingAdapters.animateHighlight(rootLayout, getColorFromResource(rootLayout, 2131099702), getColorFromResource(rootLayout, 2131100853), 5000L, isMessageHighLightNeeded, animatorListener,
                    messageHighlight, hightlightDrawble);
        }
        if ((dirtyFlags & 141) != 0) {
            ViewBindingAdapter.setPaddingBottom(messageContainer, paddingFactor);
        }
        if ((dirtyFlags & 137) != 0) {
            reactionsBinding.setReactions(chatReactionsVM);
        }
        if ((dirtyFlags & 193) != 0) {
            ChatBindingAdapters.setShowUserTeamName(userNameText, showUserTeamName);
        }
        // Included bindings run last, after their variables were set above, so they bind the new
        // GIF model and reactions in this same pass.
        executeBindingsOn(gifPlayerBinding);
        executeBindingsOn(reactionsBinding);
    }
    // Opens the sender's profile when the profile picture is clicked
    @Override
    public final void onBindingClick(int localFieldId, View impl) {
        // Each link is checked in turn: if the view model, its message handler or its message is
        // null, the click does nothing; otherwise the sender id and team name are passed on.
        boolean haveBothObjects = false;
        haveBothObjects = viewModel != null;
        if (haveBothObjects) {
            IMessageHandler messageHandler = viewModel.getMessageHandler();
            haveBothObjects = messageHandler != null;
            if (haveBothObjects) {
                IMessage iMessage = viewModel.getIMessage();
                haveBothObjects = iMessage != null;
                if (haveBothObjects) {
                    messageHandler.onUserProfileRequested(iMessage.getSenderId(), iMessage.getSenderTeamName());
                }
            }
        }
    }
}
