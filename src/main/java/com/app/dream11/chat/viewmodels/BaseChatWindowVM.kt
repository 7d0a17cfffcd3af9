/*
 * Holds the observable state of a chat window: channel readiness, header info, typing and unread
 * indicators, reaction overlay state and a sectioned message list. Each message row is bound
 * through chatMessageItemBinding, which asks getBindingPair for a binding variable id and a
 * layout, chosen by checking the message's kind in a fixed order. User actions such as
 * scroll-to-bottom, retry, reaction picks and overlay dismissal are forwarded to the optional
 * chatWindowHandler, so with a null handler they are dropped.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.interfaces.IAdminMessage
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IAutomaticContestCard
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IContestCardMessage
import com.app.dream11.chat.interfaces.IFileMessage
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.models.ReactionViewPositionData
import com.app.dream11.chat.reaction.IChatReactionOverlayListener
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import com.giphy.sdk.ui.GPHContentType
import o.ChatSection
import o.SectionedMessages
import common.Reaction
import common.ItemBinding

class BaseChatWindowVM(val chatWindowHandler: IChatWindowHandler?, val scrollListener: DreamRecyclerView.ScrollListener? = null) : BaseObservable() {

    val groupName = ObservableField("")
    val coverUrl = ObservableField("")
    val isConnectedWithSendbird = RxObservableField(true)
    /**
     * Messages grouped under section keys; listOfSections, clearMessages, getLastMessage and
     * getSection all read or change this one store.
     */
    val messages = SectionedMessages<ChatMessageSectionKey, ChatMessageVM>()
    val isChannelReady = RxObservableField(false)

    val canShowScrollBottomButton = ObservableField(false)

    val exitOrContinueGroupVM = ObservableField<ExitOrContinueGroupVM>()
    val shouldShowExitAndContinueBtn = ObservableField(false)
    val shouldShowErrorState = ObservableField(false)

    val topPaginationVM = PaginationVM()
    val bottomPaginationVM = PaginationVM()

    var chatChannel: IChatChannel? = null
        /**
         * Only code in the same module can assign the channel; assigning null sets isChannelReady
         * to false, and notifyChange refreshes every bound property, not just one.
         */
        internal set(value) {
            field = value
            isChannelReady.set(value != null)
            notifyChange()
        }

    @get:Bindable
    var numberOfParticipants: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(61)
        }

    @get:Bindable
    var showTypingIndicator: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(95)
        }

    @get:Bindable
    var showUnreadCount: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(96)
        }

    @get:Bindable
    var typingIndicatorText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(112)
            // Runs after this property's notification; null or blank text hides the indicator, and
            // the assignment notifies through showTypingIndicator's own setter.
            showTypingIndicator = typingIndicatorText?.let { !it.isBlank() } ?: false
        }

    @get:Bindable
    var unreadCountString: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(114)
            // Same pattern as the typing text: null or blank hides the unread count, and the
            // derived flag notifies through its own setter.
            showUnreadCount = unreadCountString?.let { !it.isBlank() } ?: false
        }

    @get:Bindable
    var showProfilePic = true

    /**
     * Yields null rather than Unit when no handler is set.
     */
    val onScrollToBottomClicked: () -> Unit? = {
        chatWindowHandler?.onScrollBottomButtonClick()
    }

    /**
     * Runs for each row as the list binds, so both the variable id and the layout can differ from
     * row to row.
     */
    val chatMessageItemBinding: ItemBinding<ChatMessageVM> = ItemBinding.of<ChatMessageVM> { itemBinding, _, item ->
        val viewAndLayoutPair = getBindingPair(item)
        itemBinding.set(viewAndLayoutPair.first, viewAndLayoutPair.second)
    }

    // first: binding variable id, second: layout resource
    fun getBindingPair(message: ChatMessageVM): Pair<Int, Int> {
        // A message matching several checks takes the first match. Unsupported, automatic-contest
        // and admin-template messages are tested before the sender check, so they use the same
        // layout whether the user sent them or someone else did.
        return when {
            message.iMessage is IUnsupportedMessages -> Pair(115, R.layout.chat_unsupported_message_item)
            message.iMessage is IAutomaticContestCard -> Pair(1, R.layout.chat_automatic_contest_card)
            message.iMessage is IAdminTemplateMessage -> Pair(1, R.layout.chat_admin_message_template)
            message.iMessage is IAdminMessage -> getAdminMessageBindingPairs(message.iMessage as IAdminMessage)
            message.isSentBySelf -> getSelfMessagesBindingPairs(message)
            else -> getOtherMessageBindingPairs(message)
        }
    }

    private fun getAdminMessageBindingPairs(message: IAdminMessage): Pair<Int, Int> {
        return when {
            // Only the sign of messageType matters, e.g. 2 gives the positive layout, -3 the
            // negative one and 0 the neutral one.
            message.messageType > 0 -> Pair(1, R.layout.chat_positive_admin_message)
            message.messageType < 0 -> Pair(1, R.layout.chat_negative_admin_message)
            else -> Pair(1, R.layout.chat_neutral_admin_message)
        }
    }

    private fun getSelfMessagesBindingPairs(vm: ChatMessageVM): Pair<Int, Int> {
        return when {
            vm.iMessage is IFileMessage -> {
                when (vm.iMessage) {
                    is IGifStickerMediaMessage -> {
                        // Only a mediaType equal to the name of GPHContentType.gif gets the GIF
                        // layout; any other value falls to the sticker layout.
                        if ((vm.iMessage as IGifStickerMediaMessage).mediaType == GPHContentType.gif.name) {
                            Pair(7, R.layout.chat_gif_message_self)
                        } else {
                            Pair(7, R.layout.chat_sticker_message_self)
                        }
                    }
                    else -> {
                        Pair(7, R.layout.chat_media_message_self)
                    }
                }
            }
            // In this method, team-share and contest checks come before the reply and URL-preview
            // checks, whereas getOtherMessageBindingPairs checks reply and preview first. So a
            // reply that is also a team share shows the team-share layout when sent by self but
            // the reply layout when sent by someone else.
            vm.iMessage is TeamShareCardMessage -> Pair(7, R.layout.chat_team_share_message_self)
            vm.iMessage is IContestCardMessage -> Pair(7, R.layout.chat_contest_share_message_self)
            vm.parentMessageVM != null -> Pair(7, R.layout.chat_reply_message_self)
            vm.isUrlPreviewToBeShown() -> Pair(7, R.layout.chat_url_preview_self)
            else -> {
                Pair(7, R.layout.chat_text_message_self)
            }
        }
    }

    private fun getOtherMessageBindingPairs(vm: ChatMessageVM): Pair<Int, Int> {
        return when {
            // Media checks mirror the self branch but pick the "other" layouts.
            vm.iMessage is IFileMessage -> {
                when (vm.iMessage) {
                    is IGifStickerMediaMessage -> {
                        if ((vm.iMessage as IGifStickerMediaMessage).mediaType == GPHContentType.gif.name) {
                            Pair(7, R.layout.chat_gif_message_other)
                        } else {
                            Pair(7, R.layout.chat_sticker_message_other)
                        }
                    }
                    else -> {
                        Pair(7, R.layout.chat_media_message_other)
                    }
                }
            }
            vm.parentMessageVM != null -> Pair(7, R.layout.chat_reply_message_other)
            vm.isUrlPreviewToBeShown() -> Pair(7, R.layout.chat_url_preview_other)
            vm.iMessage is TeamShareCardMessage -> Pair(7, R.layout.chat_team_share_message_other)
            // Contest shares from others use a layout without the self/other naming used by the
            // neighbouring cases.
            vm.iMessage is IContestCardMessage -> Pair(7, R.layout.chat_contest_share_msg)
            else -> {
                Pair(7, R.layout.chat_text_message_other)
            }
        }
    }

    fun getEmptyStateResourceId() = R.drawable.chat_empty_state

    val reactions = ObservableArrayList<Reaction>()
    val shouldShowReaction = ObservableBoolean(false)
    /**
     * Each overlay event is passed straight to the handler, with the cancelled flag or the chosen
     * reaction unchanged.
     */
    val reactionOverlayListener = object : IChatReactionOverlayListener {
        override fun onOverlayDismissed(cancelled: Boolean) {
            chatWindowHandler?.onReactionOverlayDismissed(cancelled)
        }

        override fun userReacted(reaction: Reaction) {
            chatWindowHandler?.onReactionSelected(reaction)
        }
    }
    val longPressOption = ObservableField<ReactionViewPositionData>()

    /**
     * Returns the section list of the message store itself, so changes to messages show up in it.
     */
    fun listOfSections(): ObservableList<ChatSection<ChatMessageSectionKey, ChatMessageVM>> {
        return messages.sections()
    }

    fun clearMessages() {
        messages.clear()
    }

    fun getLastMessage(): ChatMessageVM? {
        return messages.last()
    }

    fun getSection(chatMessageSectionKey: ChatMessageSectionKey): ChatSection<ChatMessageSectionKey, ChatMessageVM>? {
        return messages[chatMessageSectionKey]
    }

    /**
     * Delegates to the handler, which decides how to retry; with no handler the click has no
     * effect.
     */
    fun onRetryClicked() {
        chatWindowHandler?.onRetryClick()
    }
}
