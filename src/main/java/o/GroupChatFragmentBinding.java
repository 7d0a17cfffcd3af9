/*
 * Binds a group chat screen's views and five included layouts to a GroupChatVM and the observables
 * it exposes. A new view model (setGroupChatVM) or a change in a registered observable
 * (onFieldChange) sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the mask, reads only the observables whose bits are set, and re-registers them. It pushes
 * visibility, text and nested view models into the views and runs the nested bindings last.
 * mDirtyFlags is shared between threads and is always read and written under synchronized(this).
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.models.ReactionViewPositionData;
import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.reaction.ChatReactionOverlayViewKt;
import com.app.dream11.chat.reaction.IChatReactionOverlayListener;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.garmeza.design.textview.D11TextView;

import common.Reaction;
import databinding.LayoutChatExitAndBlockUserBinding;
import databinding.LayoutChatInputBarBinding;
import databinding.LayoutChatWindowBinding;
import databinding.LayoutGroupLeaderboardBinding;
import databinding.ToolbarGroupChatBinding;

public class GroupChatFragmentBinding extends BaseGroupChatFragmentBinding {

    /**
     * Declares which bound-view slots host included layouts: slot 0 holds slots 10 and 11, slot 1
     * holds 9, slot 2 holds 12 and slot 3 holds 13. The constructor argument 14 is the total
     * number of slots, indexes 0 to 13.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout exitOrContinueLayout;
    private final D11TextView mutedMessageText;
    /**
     * Bits 0 to 17 come from the observable slots handled in onFieldChange, bit 18 comes from
     * setGroupChatVM and bit 19 comes from invalidateAll. Starting at -1 marks every bit dirty,
     * although the constructor resets the mask through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ToolbarGroupChatBinding toolbarBinding;
    private final LayoutChatExitAndBlockUserBinding exitAndBlockBinding;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_group_leaderboard", "layout_chat_window"}, new int[]{10, 11}, new int[]{2131558825, 2131558817});
        sIncludes.setIncludes(1, new String[]{"toolbar_group_chat"}, new int[]{9}, new int[]{2131559009});
        sIncludes.setIncludes(2, new String[]{"layout_chat_exit_and_block_user"}, new int[]{12}, new int[]{2131558805});
        sIncludes.setIncludes(3, new String[]{"layout_chat_input_bar"}, new int[]{13}, new int[]{2131558807});
        sViewsWithIds = null;
    }

    public GroupChatFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private GroupChatFragmentBinding(DataBindingComponent component, View view, Object[] objects) {
        // 18 is the number of observable slots this binding tracks, matching cases 0 to 17 in
        // onFieldChange. The casts fix the slot layout: 0 is the root, 1 the toolbar, 2 and 3
        // containers, 5 and 6 texts, 8 the overlay, and 10, 11 and 13 included bindings.
        super(component, view, 18, (Toolbar) objects[1], (ConstraintLayout) objects[0], (FrameLayout) objects[3], (FrameLayout) objects[2], (LayoutGroupLeaderboardBinding) objects[10], (LayoutChatWindowBinding) objects[11], (LayoutChatInputBarBinding) objects[13], (ChatReactionOverlayView) objects[8], (D11TextView) objects[5], (D11TextView) objects[6]);
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        this.inputBarContainer.setTag(null);
        this.exitAndBlockContainer.setTag(null);
        // Included bindings are registered as children. They are also driven directly in
        // invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner.
        this.setContainedBinding(this.leaderboardBinding);
        this.setContainedBinding(this.chatWindowBinding);
        this.setContainedBinding(this.inputBarBinding);
        this.reactionOverlay.setTag(null);
        this.toolbarBinding = (ToolbarGroupChatBinding) objects[9];
        this.setContainedBinding(this.toolbarBinding);
        this.exitAndBlockBinding = (LayoutChatExitAndBlockUserBinding) objects[12];
        this.setContainedBinding(this.exitAndBlockBinding);
        this.exitOrContinueLayout = (FrameLayout) objects[4];
        this.exitOrContinueLayout.setTag(null);
        this.mutedMessageText = (D11TextView) objects[7];
        this.mutedMessageText.setTag(null);
        this.groupFrozenMessageText.setTag(null);
        this.userMutedMessageText.setTag(null);
        this.setRootTag(view);
        // Forces the first pass to touch every view even before a view model is set. Without a
        // view model, every derived value stays null, false or 0.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 19 is inside every mask tested in
            // executeBindings. Each mask contains 786432, which is bits 18 and 19, so this one bit
            // forces a full rebind.
            mDirtyFlags = 524288L;
        }

        // The children keep their own dirty state, which this mask does not cover, so each one is
        // invalidated separately.
        toolbarBinding.invalidateAll();
        leaderboardBinding.invalidateAll();
        chatWindowBinding.invalidateAll();
        exitAndBlockBinding.invalidateAll();
        inputBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of the mask. The children are then checked in order
        // (toolbar, leaderboard, chat window, exit and block, input bar), and the first pending
        // one ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (toolbarBinding.hasPendingBindings()) {
            return true;
        } else if (leaderboardBinding.hasPendingBindings()) {
            return true;
        } else if (chatWindowBinding.hasPendingBindings()) {
            return true;
        } else if (exitAndBlockBinding.hasPendingBindings()) {
            return true;
        } else {
            return inputBarBinding.hasPendingBindings();
        }
    }

    @Override
    public boolean onFieldChange(int index, Object arg1, int bindingIndex) {
        // The index is the slot passed to updateRegistration in executeBindings, and the return
        // value reports whether a rebind is needed. Slots outside 0 to 17 return false.
        switch (index) {
            case 0:
                return onChangeInputBarVM(bindingIndex);
            case 1:
                return onChangeLongPressOption(bindingIndex);
            case 2:
                return onChangeChatWindowVM(bindingIndex);
            case 3:
                return onChangeShouldShowReaction(bindingIndex);
            case 4:
                return onChangeExitOrContinueVM(bindingIndex);
            case 5:
                return onChangeIndex5(bindingIndex);
            case 6:
                return onChangeShouldShowExitAndContinueBtn(bindingIndex);
            case 7:
                return onChangeLeaderboardBandVisibility(bindingIndex);
            case 8:
                return onChangeIndex8(bindingIndex);
            case 9:
                return onChangeCanUserSendMessage(bindingIndex);
            case 10:
                return onChangeMuteMessageText(bindingIndex);
            case 11:
                return onChangeUserMemberOfGroup(bindingIndex);
            case 12:
                return onChangeBaseChatWindowVM(bindingIndex);
            case 13:
                return onChangeShowGroupFrozenMessage(bindingIndex);
            case 14:
                return onChangeReactionsFlag(bindingIndex);
            case 15:
                return onChangeShowUserMutedMessage(bindingIndex);
            case 16:
                return onChangeIndex16(bindingIndex);
            case 17:
                return onChangeReactions(bindingIndex);
            default:
                return false;
        }
    }

    /**
     * Each of these helpers sets bit 1 << slot (here slot 0, value 1), and only when the change id
     * is 0. Any other id is ignored and returns false.
     */
    private boolean onChangeInputBarVM(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLongPressOption(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeChatWindowVM(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShouldShowReaction(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 holds the ExitOrContinueGroupVM value itself, which is registered after it is read
     * from its field. Its bit, 16, sits in mask 802836.
     */
    private boolean onChangeExitOrContinueVM(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIndex5(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShouldShowExitAndContinueBtn(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLeaderboardBandVisibility(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIndex8(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCanUserSendMessage(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeMuteMessageText(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeUserMemberOfGroup(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 12 is the base chat window view model itself. Its bit, 4096, is in the masks for the
     * long-press, reaction visibility, listener and chat window steps.
     */
    private boolean onChangeBaseChatWindowVM(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShowGroupFrozenMessage(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 14 is where executeBindings registers the exit-or-continue ObservableField. Its bit,
     * 16384, is in mask 802836, so a change rebinds the exit and block layout.
     */
    private boolean onChangeReactionsFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 16384;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeShowUserMutedMessage(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 32768;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIndex16(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 65536;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 17 watches the reactions list. Bit 131072 appears only in masks 921610 and 921600, so a
     * list change refreshes just the overlay's available reactions.
     */
    private boolean onChangeReactions(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 131072;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long l;
        // The mask is taken and cleared under the lock. Changes that arrive while views are
        // updating then set fresh bits for another pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each local keeps its null, false or 0 default unless its mask matches. The apply steps
        // below use the same masks, so views whose bits are clear keep their values.
        GroupChatVM viewModel = this.groupChatVM;
        int inputBarVisibility = 0;
        CharSequence mute_msg = null;
        ObservableBoolean shouldShowReaction = null;
        ObservableField userMemberOfGroup = null;
        ObservableField<Boolean> showLeaderBoard = null;
        BaseChatWindowVM chatWindowVM = null;
        BaseChatWindowVM baseWindowVM = null;
        ObservableField canUserSendMessage = null;
        ObservableField muteMessageText = null;
        ChatWindowInputBarVM inputVM = null;
        ObservableArrayList<Reaction> reactions = null;
        Boolean userMutedMessage = null;
        ObservableField<ExitOrContinueGroupVM> exitOrContinueVM = null;
        ObservableField<Boolean> shouldShowExitAndContinueBtn = null;
        Boolean shouldShowExitOrContinueBtn = null;
        ObservableField showUserMutedMessage = null;
        GroupLeaderboardVM leaderbordVM = null;
        Boolean leaderboard = null;
        boolean cannotSendMessage = false;
        boolean notMemberOfGroup = false;
        ObservableField showGroupFrozenMessage = null;
        Boolean groupFrozenMessage = null;
        IChatReactionOverlayListener reactionListerner = null;
        boolean isShowReactionView = false;
        ExitOrContinueGroupVM exitContinueVM = null;
        ObservableField<ReactionViewPositionData> longPressOption = null;
        ReactionViewPositionData longPressPos = null;


        // 982751 is the union of the read masks below: bits 0 to 4, 6, 7, 9 to 15, 17, 18 and 19.
        // Every apply mask is a subset of it, so when it misses, nothing is read or applied.
        if ((l & 982751L) != 0L) {
            if ((l & 786433L) != 0L) {
                if (viewModel != null) {
                    inputVM = viewModel.getChatInpurBarVM();
                }
                // updateRegistration moves slot 0's listener to the current object. A replaced or
                // null sub-view model therefore stops triggering this binding.
                updateRegistration(0, inputVM);
            }

            if ((l & 802900L) != 0L) {
                if (viewModel != null) {
                    chatWindowVM = viewModel.getChatWindowVM();
                }
                updateRegistration(2, chatWindowVM);

                // Mask 786500 is bit 6 (the button field) plus bits 2, 18 and 19. Replacing the
                // chat window model, or changing the field, both cause the value to be read again.
                if ((l & 786500L) != 0L) {
                    if (chatWindowVM != null) {
                        shouldShowExitAndContinueBtn = chatWindowVM.getShouldShowExitAndContinueBtn();
                    }
                    updateRegistration(6, shouldShowExitAndContinueBtn);
                    if (shouldShowExitAndContinueBtn != null) {
                        shouldShowExitOrContinueBtn = shouldShowExitAndContinueBtn.get();
                    }
                }

                // The field is registered in slot 14 and its current value in slot 4. A new value
                // in the field (bit 16384) or a change inside the value (bit 16) both rebind the
                // exit and block layout.
                if ((l & 802836L) != 0L) {
                    if (chatWindowVM != null) {
                        exitOrContinueVM = chatWindowVM.getExitOrContinueGroupVM();
                    }

                    updateRegistration(14, exitOrContinueVM);

                    if (exitOrContinueVM != null) {
                        exitContinueVM = exitOrContinueVM.get();
                    }
                    updateRegistration(4, exitContinueVM);
                }
            }

            if ((l & 786944L) != 0L) {
                if (viewModel != null) {
                    canUserSendMessage = viewModel.getCanUserSendMessage();
                }
                updateRegistration(9, canUserSendMessage);

                // safeUnbox turns a null field or a null value into false. For example, a null
                // value gives canSend false, so the input bar is set to GONE and
                // exitOrContinueLayout becomes visible.
                boolean canSend = ViewDataBinding.safeUnbox(canUserSendMessage != null ? (Boolean) canUserSendMessage.get() : null);
                if ((l & 786944L) != 0L) {
                    l |= canSend ? 2097152L : 1048576L;
                }

                cannotSendMessage = !canSend;

                // the input bar is hidden while the user may not send messages
                inputBarVisibility = cannotSendMessage ? View.GONE : View.VISIBLE;
            }

            // Only the band visibility field is registered, in slot 7. The leaderboard view model
            // is read again only when bit 7, 18 or 19 is set.
            if ((l & 786560L) != 0L) {
                if (viewModel != null) {
                    leaderbordVM = viewModel.getGroupLeaderboardVM();
                }

                if (leaderbordVM != null) {
                    showLeaderBoard = leaderbordVM.getLeaderboardEntryPointBandVisibility();
                }

                updateRegistration(7, showLeaderBoard);

                if (showLeaderBoard != null) {
                    leaderboard = showLeaderBoard.get();
                }
            }

            if ((l & 787456L) != 0L) {
                if (viewModel != null) {
                    muteMessageText = viewModel.getMuteMessageText();
                }
                updateRegistration(10, muteMessageText);
                if (muteMessageText != null) {
                    mute_msg = (CharSequence) muteMessageText.get();
                }
            }

            if ((l & 788480L) != 0L) {
                if (viewModel != null) {
                    userMemberOfGroup = viewModel.isUserMemberOfGroup();
                }
                updateRegistration(11, userMemberOfGroup);
                // A null membership value unboxes to false. That counts as not a member, which
                // makes mutedMessageText visible.
                boolean userMember = ViewDataBinding.safeUnbox(userMemberOfGroup != null ? (Boolean) userMemberOfGroup.get() : null);
                notMemberOfGroup = !userMember;
            }

            // Mask 921610 covers bits 1, 3, 12 and 17 plus bits 18 and 19. The base model is
            // fetched whenever any of its observables change, because the nested checks read from
            // it.
            if ((l & 921610L) != 0L) {
                if (viewModel != null) {
                    baseWindowVM = viewModel.getBaseChatWindowVM();
                }
                updateRegistration(12, baseWindowVM);

                // The long-press position and the show flag are read together under mask 790538
                // (bits 1, 3, 12, 18, 19) because showReactionView needs both.
                if ((l & 790538L) != 0L) {
                    if (baseWindowVM != null) {
                        longPressOption = baseWindowVM.getLongPressOption();
                        shouldShowReaction = baseWindowVM.getShouldShowReaction();
                    }

                    updateRegistration(1, longPressOption);
                    updateRegistration(3, shouldShowReaction);

                    if (longPressOption != null) {
                        longPressPos = longPressOption.get();
                    }

                    if (shouldShowReaction != null) {
                        isShowReactionView = shouldShowReaction.get();
                    }
                }

                // The listener is not registered. It is refreshed only when bit 12, 18 or 19 marks
                // a new base or group chat view model.
                if ((l & 790528L) != 0L) {
                    if (baseWindowVM != null) {
                        reactionListerner = baseWindowVM.getReactionOverlayListener();
                    }
                }

                // Mask 921600 includes bit 17, so a change inside the reactions list reads the
                // list again without re-reading the long-press values.
                if ((l & 921600L) != 0L) {
                    if (baseWindowVM != null) {
                        reactions = baseWindowVM.getReactions();
                    }

                    updateRegistration(17, reactions);
                }
            }

            if ((l & 794624L) != 0L) {
                if (viewModel != null) {
                    showGroupFrozenMessage = viewModel.getShowGroupFrozenMessage();
                }

                updateRegistration(13, showGroupFrozenMessage);
                if (showGroupFrozenMessage != null) {
                    groupFrozenMessage = (Boolean) showGroupFrozenMessage.get();
                }
            }

            if ((l & 819200L) != 0L) {
                if (viewModel != null) {
                    showUserMutedMessage = viewModel.getShowUserMutedMessage();
                }
                updateRegistration(15, showUserMutedMessage);

                if (showUserMutedMessage != null) {
                    userMutedMessage = (Boolean) showUserMutedMessage.get();
                }

            }
        }


        // From here each step applies its values under the same mask that read them. A view is
        // therefore never written from a default left behind by a skipped read.
        if ((l & 786500L) != 0L) {
            ViewBindingAdapters.setVisible(exitAndBlockContainer, shouldShowExitOrContinueBtn);
        }

        if ((l & 786560L) != 0L) {
            ViewBindingAdapters.setVisible(leaderboardBinding.getRoot(), leaderboard);
            // The overlay is offset only while the band is shown. A null visibility unboxes to
            // false, which gives no offset.
            reactionOverlay.setAddVerticalOffset(ViewDataBinding.safeUnbox(leaderboard));
        }

        // 786432 is only bits 18 and 19, so nested view models are handed down only when the group
        // chat view model is set or everything is invalidated.
        if ((l & 786432L) != 0L) {
            leaderboardBinding.setViewModel(leaderbordVM);
            toolbarBinding.setViewModel(viewModel);
        }

        // The chat window model and the overlay listener are applied together, so both always come
        // from the same base chat window model.
        if ((l & 790528L) != 0L) {
            chatWindowBinding.setVm(baseWindowVM);
            ChatReactionOverlayViewKt.setChatReactionOverlayListener(reactionOverlay, reactionListerner);
        }

        if ((l & 786944L) != 0L) {
            // One permission drives two views in opposite directions: true shows the input bar and
            // hides the exit-or-continue layout, and false does the reverse.
            ViewBindingAdapters.setVisibility(inputBarBinding.getRoot(), inputBarVisibility);
            ViewBindingAdapters.setVisible(exitOrContinueLayout, cannotSendMessage);
        }

        if ((l & 786433L) != 0L) {
            inputBarBinding.setViewModel(inputVM);
        }

        if ((l & 921600L) != 0L) {
            ChatReactionOverlayViewKt.setAvailableReaction(reactionOverlay, reactions);
        }

        // Visibility depends only on the show flag (bits 3 and 12). showReactionView also runs
        // again on a new long-press position (bit 1, mask 790538).
        if ((l & 790536L) != 0L) {
            ViewBindingAdapters.setVisible(reactionOverlay, isShowReactionView);
        }

        if ((l & 790538L) != 0L) {
            ChatReactionOverlayViewKt.showReactionView(reactionOverlay, longPressPos, isShowReactionView);
        }

        if ((l & 802836L) != 0L) {
            exitAndBlockBinding.bindViewModel(exitContinueVM);
        }

        if ((l & 788480L) != 0L) {
            ViewBindingAdapters.setVisible(mutedMessageText, notMemberOfGroup);
        }

        if ((l & 794624L) != 0L) {
            ViewBindingAdapters.setVisible(groupFrozenMessageText, groupFrozenMessage);
        }

        if ((l & 787456L) != 0L) {
            // The mute message text goes into userMutedMessageText. That view's visibility comes
            // from a separate flag, so text and visibility update independently.
            TextViewBindingAdapter.setText(userMutedMessageText, mute_msg);
        }

        if ((l & 819200L) != 0L) {
            ViewBindingAdapters.setVisible(userMutedMessageText, userMutedMessage);
        }

        // Nested bindings run after they have been given their view models, so they bind the
        // values just set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(leaderboardBinding);
        executeBindingsOn(chatWindowBinding);
        executeBindingsOn(exitAndBlockBinding);
        executeBindingsOn(inputBarBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding gets the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        leaderboardBinding.setLifecycleOwner(lifecycleOwner);
        chatWindowBinding.setLifecycleOwner(lifecycleOwner);
        exitAndBlockBinding.setLifecycleOwner(lifecycleOwner);
        inputBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 27 is the only one accepted. Any other id returns false and changes nothing.
        if (27 == variableId) {
            setGroupChatVM((GroupChatVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupChatVM(GroupChatVM viewModel) {
        this.groupChatVM = viewModel;
        synchronized (this) {
            // Bit 18 (262144) is in every mask in executeBindings, so the new model refreshes
            // every view and nested binding on the next pass.
            mDirtyFlags |= 262144L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
