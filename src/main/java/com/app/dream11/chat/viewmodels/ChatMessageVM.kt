/*
 * Holds the view model for one chat message row bound through data binding, wrapping an IMessage
 * and building child view models that depend on which message interfaces it implements: contest
 * cards, team-share cards, admin templates, GIF or sticker media, URL previews and reactions.
 * Clicks, long presses and double taps from these children and from the row's views all go to the
 * optional messageHandler, usually with this instance passed along. messageHandler is assigned
 * after construction, so any callback that fires before then is dropped by the safe calls.
 * Instances sort by message timestamp.
 */
package com.app.dream11.chat.viewmodels

import android.animation.Animator
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm
import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IAutomaticContestCard
import com.app.dream11.chat.interfaces.IContestCardMessage
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatMessageState
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.reaction.ChatReactionItemVM
import com.app.dream11.chat.reaction.ChatReactionsVM
import com.app.dream11.chat.reaction.IReactionListener
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.ui.LinkableCustomTextView
import com.app.dream11Pro.BR
import com.app.dream11Pro.R
import com.giphy.sdk.ui.GPHContentType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import o.GifMediaVM
import o.ResourceProvider
import o.Scheduler
import o.TimeProvider
import o.safeDispose
import o.formatDate
import java.util.Date
import java.util.concurrent.TimeUnit

class ChatMessageVM(
  message: IMessage,
  private val resourceProvider: ResourceProvider
) : BaseObservable(),
  Comparable<ChatMessageVM>, UrlPreviewVM.URLPreviewClickListener,
  ReplyToMessageVM.ReplyMessageHandler,
  GifMediaVM.Action {

  /**
   * Assigning a new message refreshes every binding through notifyChange, but the children built
   * at construction (contest card, team-share card, reactions, URL preview, shareImageUrl) keep
   * the message they were built from.
   */
  var iMessage: IMessage = message
    set(value) {
      field = value
      notifyChange()
    }
  var isSentBySelf: Boolean = false
  var messageState: ObservableField<ChatMessageState> = ObservableField(ChatMessageState.SENT)
  var messageHandler: IMessageHandler? = null
  var urlPreviewVM: UrlPreviewVM? = null
  val onLinkClickListener: LinkableCustomTextView.OnLinkClickListener
  var parentMessageVM: ReplyToMessageVM? = null
  var fileCommentMessageVisibility = false

  @get:Bindable
  var shareImageUrl: String = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.shareImageUrl)
    }
  val messageHighlightDuration = 5000L
  var objectAnimator: Animator? = null
  val animatorListener: Animator.AnimatorListener

  /**
   * These callback lambdas must be declared above chatDynamicContestCard and dynamicTeamShareCard,
   * because property initializers run top to bottom; declared later, they would still be null when
   * the cards capture them.
   */
  private val onJoinRequest: (ChatContestCard) -> Unit = { card ->
    messageHandler?.onContestJoinRequested(card)
  }

  private val onLeagueCardClicked: (ChatContestCard, MatchStatus) -> Unit =
    { contestCard, matchStatus ->
      messageHandler?.onContestCardClicked(contestCard, matchStatus)
    }

  private val onMessageCardLongClicked: (MotionEvent) -> Unit = { event ->
    messageHandler?.onMessageLongClicked(this, event)
  }

  private val onMessageCardDoubleTapped: (MotionEvent) -> Unit = { event ->
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  /**
   * An IContestCardMessage yields a card only when its contestCard is non-null, while an
   * IAutomaticContestCard always yields one; IContestCardMessage is checked first. Both receive
   * the construction time as their current Date.
   */
  val chatDynamicContestCard = when (val message = iMessage) {
    is IContestCardMessage -> message.contestCard?.let {
      DynamicChatContestCardVM(
          it,
          onJoinRequest,
          onLeagueCardClicked,
          Date(TimeProvider.currentTimeMillis()),
          resourceProvider,
          message.queryObservable,
          onMessageCardLongClicked,
          onMessageCardDoubleTapped
      )
    }
    is IAutomaticContestCard -> DynamicChatContestCardVM(
        message.contestCard,
        onJoinRequest,
        onLeagueCardClicked,
        Date(TimeProvider.currentTimeMillis()),
        resourceProvider,
        message.queryObservable,
        onMessageCardLongClicked,
        onMessageCardDoubleTapped
    )
    else -> null
  }
  /**
   * Built only for a TeamShareCardMessage whose teamShareCard is non-null; its data fetch goes
   * through fetchDynamicMatchData with the message's query observable.
   */
  val dynamicTeamShareCard = (iMessage as? TeamShareCardMessage)?.let { msg ->
    msg.teamShareCard?.let {
      TeamShareCardVm(
          message = iMessage.message,
          teamShareCardModel = it,
          onGetTeamClicked = { onGetSharedTeamClicked() },
          onTeamCardClicked = { onTeamShareCardClicked() },
          fetchDataOp = {
            fetchDynamicMatchData(it as TeamShareCardVm, msg.queryObservable)
          },
          resourceProvider = resourceProvider,
          isTeamShareInChatEnabled = msg.isTeamShareEnabled,
          onCardLongClicked = onMessageCardLongClicked,
          onCardDoubleTapped = onMessageCardDoubleTapped
      )
    }
  }

  @get:Bindable
  var showProfilePic = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.showProfilePic)
    }

  @get:Bindable
  var showUserTeamName = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.showUserTeamName)
    }
  val tagID = R.id.svg_view_offer_broadcast_animation

  /**
   * Built lazily on first access from the constructor's message, not from any later iMessage.
   * Non-admin messages give null. A CTA click forwards the clicked key together with the
   * template's type.
   */
  val adminMessageTemplate: AdminMessageTemplateVM? by lazy {
    (message as? IAdminTemplateMessage)?.let { message ->
      AdminMessageTemplateVM(
          resourceProvider = resourceProvider,
          isAutomaticContestAdminMessage = message.isAutomaticContestAdminMessage,
          adminMessageTemplate = message.adminMessageTemplateMessage,
          onClickListener = { key ->
            messageHandler?.onAdminMessageCTAClicked(
                key,
                message.adminMessageTemplateMessage.type
            )
          }
      )
    }
  }

  /**
   * Built lazily from iMessage as it stands on first access. A non-media message gets an empty URL
   * and sticker sizing.
   */
  val gifMediaVM by lazy {
    val msg = (iMessage as? IGifStickerMediaMessage)
    val mediaUrl = msg?.mediaUrl ?: ""
    val mediaId = msg?.mediaId
    val aspectRatio = (iMessage as? IGifStickerMediaMessage)?.aspectRatio ?: 0f
    // Any media type other than the GIF content type name, including null, counts as a sticker and
    // uses the sticker width.
    val isGIF = msg?.mediaType == GPHContentType.gif.name
    val size = if (isGIF) {
      resourceProvider.getDimension(R.dimen.gif_media_width)
    } else {
      resourceProvider.getDimension(R.dimen.chat_sticker_width)
    }
    // Height comes from width over aspect ratio: a size of 200 with ratio 1.6 gives 125. A missing
    // or non-positive ratio gives -1, which the clamp below leaves unchanged for any non-negative
    // maximum.
    var height = if (aspectRatio > 0) (size / aspectRatio).toInt() else -1
    val maxHeight = resourceProvider.getDimension(R.dimen.chat_gif_sticker_max_height).toInt()

    if (height > maxHeight) {
      height = maxHeight
    }
    val mediaType = msg?.mediaType
    val listener = object : IGifMediaListener {
      override fun onMediaResponse(id: String, exception: Throwable?) {
        messageHandler?.onGIFLoadingResponse(id, exception)
      }
    }
    return@lazy GifMediaVM(
        mediaUrl,
        mediaId,
        height,
        isGIF,
        mediaType,
        this,
        listener,
        onMessageCardLongClicked,
        onMessageCardDoubleTapped
    )
  }

  /**
   * Each attach calls onAttached and then fetchDynamicData on the contest card, so data is fetched
   * again on every attach. Detach calls only onDetached. Rows without a contest card do nothing.
   */
  val viewAttachedCallbackFun: (Boolean) -> Unit = { isAttached ->
    if (isAttached) {
      chatDynamicContestCard?.onAttached()
      chatDynamicContestCard?.fetchDynamicData()
    } else {
      chatDynamicContestCard?.onDetached()
    }
  }

  /**
   * Setting true notifies bindings and schedules a reset after 400 ms. Setting false sends no
   * notification.
   */
  @get:Bindable
  var isMessageHighLightNeeded: Boolean = false
    set(value) {
      field = value
      if (value) {
        notifyPropertyChanged(BR.messageHighLightNeeded)
        // Clears the flag shortly afterwards without notifying bindings
        Scheduler.instance().schedule(
            {
              field = false
            },
            400L,
            TimeUnit.MILLISECONDS
        )
      }
    }
  val isMessageHighlight = ObservableBoolean(false)

  val hightlightDrawble = R.drawable.bg_message_long_press_highlight

  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      messageHandler?.onMessageLongClicked(this@ChatMessageVM, event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      messageHandler?.onMessageDoubleTapped(this@ChatMessageVM, event)
    }

  }
  /**
   * Differs from viewLongPressListener only in adding a single click, which opens the image at
   * shareImageUrl.
   */
  val imageViewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      messageHandler?.onMessageLongClicked(this@ChatMessageVM, event)
    }

    override fun onMessageSingleClicked(event: MotionEvent) {
      messageHandler?.onChatImageClicked(shareImageUrl, iMessage)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      messageHandler?.onMessageDoubleTapped(this@ChatMessageVM, event)
    }
  }

  val reactionListener = object : IReactionListener {
    override fun onReactionClicked(view: View, itemVM: ChatReactionItemVM) {
      // Reaction clicks on unsupported messages are ignored. Supported ones give haptic feedback
      // even when the user has turned it off system-wide.
      if (iMessage !is IUnsupportedMessages) {
        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        messageHandler?.onMessageReactionClicked(this@ChatMessageVM, itemVM)
      }
    }

    override fun onReactionLongClicked(): Boolean {
      messageHandler?.openReactionBottomSheet(this@ChatMessageVM)
      // Returning true consumes the long click, including on unsupported messages.
      return true
    }

  }

  /**
   * Filled once at construction from the message's reaction data. Null data leaves the list unset.
   */
  val reactions = ChatReactionsVM(reactionListener).also { vm ->
    iMessage.getReactionData(iMessage.sendbirdBaseMessage)?.let { vm.setList(it) }
  }

  /**
   * Runs after every property initializer above, and assigns the onLinkClickListener and
   * animatorListener vals.
   */
  init {
    urlPreviewVM = iMessage.linkPreview?.let {
      UrlPreviewVM(it, this)
    }
    onLinkClickListener = object : LinkableCustomTextView.OnLinkClickListener {
      override fun onUrlLinkClicked(url: String) {
        messageHandler?.onLinkClicked(url)
      }

      override fun onUrlLinkLongClicked(url: String) {
        messageHandler?.onLinkLongClicked(url)
      }
    }
    // True only when the message text is non-null and non-empty.
    fileCommentMessageVisibility = !(iMessage.message.isNullOrEmpty())
    // Only a FileMessage has an image URL; other messages get an empty string, which makes
    // isFileExits false.
    shareImageUrl = (iMessage as? FileMessage)?.fileUrl ?: ""
    animatorListener = object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {
      }

      override fun onAnimationEnd(animation: Animator) {
        // Removing the listeners keeps this listener from firing again if the animator is reused.
        // On end the reference is cleared, while a cancel keeps the cancelled animator in
        // objectAnimator.
        animation.removeAllListeners()
        objectAnimator = null
      }

      override fun onAnimationCancel(animation: Animator) {
        animation.removeAllListeners()
        objectAnimator = animation
      }

      override fun onAnimationStart(animation: Animator) {
        objectAnimator = animation
      }
    }
  }

  fun getSenderId(): String? {
    return this.iMessage.senderId
  }

  /**
   * Self-sent messages show the localized "you" string; other senders show their team name, or an
   * empty string when it is null.
   */
  fun getSenderName(): String = if (isSentBySelf) {
    resourceProvider.getString(R.string.you)
  } else {
    iMessage.senderTeamName ?: ""
  }

  @Bindable
  fun isFileExits() = shareImageUrl.isNotEmpty()

  fun isUrlPreviewToBeShown(): Boolean {
    val msg = iMessage.message
    // Preview is shown only when text exists, a preview model was built and the text has no "****"
    // sequence.
    return msg != null && urlPreviewVM != null && !msg.contains("****")
  }

  /**
   * Orders by timestamp alone: timestamps 100 and 200 give -1. Equal timestamps give 0, so their
   * relative order is left to the sort.
   */
  override fun compareTo(other: ChatMessageVM): Int {
    return if (iMessage.messageTimestamp > other.iMessage.messageTimestamp) {
      1
    } else if (iMessage.messageTimestamp < other.iMessage.messageTimestamp) {
      -1
    } else {
      0
    }
  }

  /**
   * Two messages with null sender ids also count as the same sender.
   */
  fun isSameSender(message: ChatMessageVM) = message.getSenderId() == getSenderId()

  override fun onUrlPreviewClicked(url: String, urlPreview: UrlPreviewVM) {
    messageHandler?.onLinkClicked(url)
  }

  override fun onUrlPreviewLongClick(event: MotionEvent) {
    messageHandler?.onMessageLongClicked(this, event)
  }

  override fun onUrlPreviewDoubleTapped(event: MotionEvent) {
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  /** Dynamic Team Share card listener below**/

  private fun fetchDynamicMatchData(
    vm: TeamShareCardVm,
    callbacks: (TeamShareCardModel) -> Observable<DynamicTeamShareChatCardQuery.Data>
  ) {
    // Disposing the previous subscription first means a repeated fetch leaves only the latest
    // request updating this card.
    vm.disposable?.safeDispose()
    vm.disposable =
        callbacks(vm.teamShareCardModel)
            .doOnSubscribe { vm.dynamicDataLoading = true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              vm.matchData.set(it)
              vm.teamShareCardModel.match.matchStatus = it.match?.status?.rawValue
              messageHandler?.trackTeamCardLoaded(iMessage, isSentBySelf)
            }, {
              vm.dataLoaded = false
              vm.dynamicDataLoading = false
            })
  }

  private fun onTeamShareCardClicked() {
    val time = iMessage.messageTimestamp
    // Formats as day, full month name and 12-hour time with an AM/PM marker.
    val sentAt = Date(time).formatDate("dd MMMM, hh:mm aaa")
    messageHandler?.onTeamShareCardClicked(
        iMessage,
        sentAt,
        isSentBySelf
    )
  }

  private fun onGetSharedTeamClicked() {
    // Passes the fixed source label "TeamCard" with the message.
    messageHandler?.onGetSharedTeamClicked(
        iMessage,
        "TeamCard"
    )
  }

  /** Dynamic Team Share Card listener ends **/

  /** Reply message listeners below **/

  override fun onReplyMessageClicked() {
    // Does nothing unless this message was set up as a reply. Otherwise it forwards the message's
    // custom type and the replied-to message.
    parentMessageVM?.let {
      messageHandler?.onReplyMessageClicked(iMessage.customType, it.replyToMessage)
    }
  }

  override fun onReplyLongClicked(event: MotionEvent) {
    messageHandler?.onMessageLongClicked(this, event)
  }

  override fun onReplyDoubleTapped(event: MotionEvent) {
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  /** Reply Message Listeners Ends **/

  /** GIF/Sticker Message Listeners Below **/

  override fun onGifPlayPauseToggle(gifState: String, url: String?, gifId: String?) {
    // Passes the toggle straight to the handler with the GIF's state, URL and id.
    messageHandler?.onGifPlayToggle(gifState, url, gifId)
  }

  /** GIF/Sticker MesageListeners ends **/

}
