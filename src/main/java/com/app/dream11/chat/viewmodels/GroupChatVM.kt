/*
 * Holds the UI state for a group chat screen and links it to a shared chat window view model and
 * an input bar view model. Assigning a channel copies its name, cover, participant count and draft
 * into those two view models. Three observable flags (frozen, muted, member) feed the derived
 * fields that decide whether sending is allowed and which notice to show. A mute end date is
 * turned into notice text with a clickable "know more" part, and clicks go to the Handler.
 */
package com.app.dream11.chat.viewmodels

import android.text.Spannable
import android.text.SpannableString
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.ui.databinding.RxObservableField
import common.ResourceProvider2
import common.SpanUtils
import common.TextSpanStyle
import o.unregisterObserver

class GroupChatVM(
  val handler: Handler,
  val chatWindowVM: BaseChatWindowVM,
  val isMinimizeButtonVisible: Boolean,
  val chatInpurBarVM: ChatWindowInputBarVM,
  val groupLeaderboardVM: GroupLeaderboardVM,
  val resourceProvider: ResourceProvider2
) : IChattableVM {

  override val baseChatWindowVM: BaseChatWindowVM
    get() = chatWindowVM

  /**
   * The setter runs on every assignment, and null resets the name and draft to empty and the
   * participant count to 0.
   */
  var groupChatChannel: IGroupChatChannel? = null
    set(value) {
      field = value
      chatWindowVM.chatChannel = value
      chatWindowVM.groupName.set(value?.channelName ?: "")
      chatWindowVM.coverUrl.set(value?.channelProfileUrl)
      chatWindowVM.numberOfParticipants = value?.participantCount ?: 0
      chatInpurBarVM.typedText = value?.draftedMessage ?: ""
    }

  val groupLeaderBoardbandMessage: Spannable
    get() = SpanUtils.concat(
      SpannableString("Check out your "),
      SpanUtils.styled("Group's Leaderboard", 2131886093)
    ) as Spannable

  //region Status of group

  val isGroupFrozen = RxObservableField(false)

  val isUserMuted = RxObservableField(false)

  val isUserMemberOfGroup = RxObservableField(true)

  /**
   * Sending is allowed only for a member who is not muted, unless the group is frozen and the user
   * is a non-operator. A frozen group with a null channel does not block, because null == false is
   * false.
   */
  val canUserSendMessage = RxObservableField(
    unregisterObserver.valueOf(
      isGroupFrozen.asObservable(),
      isUserMuted.asObservable(),
      isUserMemberOfGroup.asObservable()
    ) { isGroupFrozen, isUserMuted, isUserMemberOfGroup ->
      isUserMemberOfGroup &&
        !(isGroupFrozen && groupChatChannel?.isUserOperator == false) && !isUserMuted
    }
  )

  /**
   * The operator check reads the channel at evaluation time, and the channel is not one of the
   * observed inputs.
   */
  val showGroupFrozenMessage = RxObservableField(
    unregisterObserver.InstrumentAction(
      isGroupFrozen.asObservable(),
      isUserMemberOfGroup.asObservable()
    ) { isGroupFrozen, isUserMemberOfGroup ->
      isGroupFrozen && isUserMemberOfGroup &&
        groupChatChannel?.isUserOperator == false
    }
  )

  /**
   * This notice and the frozen notice can never both be true, because the frozen case is negated
   * here.
   */
  val showUserMutedMessage = RxObservableField(
    unregisterObserver.valueOf(
      isUserMuted.asObservable(),
      isGroupFrozen.asObservable(),
      isUserMemberOfGroup.asObservable()
    ) { isUserMuted, isGroupFrozen, isUserMemberOfGroup ->
      isUserMuted && isUserMemberOfGroup &&
        !(isGroupFrozen && groupChatChannel?.isUserOperator == false)
    }
  )

  var userMuteEndDate = RxObservableField("")

  // Once a mute end date is known, the text gets a clickable "know more" part
  val muteMessageText = RxObservableField(
    userMuteEndDate.asObservable().map {
      var text: CharSequence = it
      // An empty date passes through as empty text. Otherwise the date is formatted into a
      // resource string, " know more" is appended, and that tail gets a clickable style that calls
      // the handler.
      if (it.isNotEmpty()) {
        val knowMoreText = resourceProvider.getString(2131887060)
        val builder = StringBuilder(resourceProvider.getString(2131887779, it))
        val fullText: CharSequence = builder.append(" ").append(knowMoreText)
        val knowMoreStyle = TextSpanStyle(
          fullText,
          knowMoreText,
          { handler.onKnowMoreClick() },
          2131886093,
          2131099898
        )
        text = resourceProvider.getSpannedText(fullText, listOf(knowMoreStyle))
      }

      text
    }
  )

  override fun chatInputbarVM() = chatInpurBarVM

  // endregion

  interface Handler {
    fun onMinimizeClick()
    fun onKnowMoreClick()
    fun onBackClicked()
    fun onGroupDetailsRequested()
  }
}
