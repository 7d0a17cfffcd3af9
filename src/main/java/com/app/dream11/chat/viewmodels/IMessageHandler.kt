/*
 * Each method receives what the row knows about the action. That is the message or its view model,
 * and for touch gestures also the MotionEvent. Contest cards pass the parsed card, plus the match
 * status on a plain tap, and links pass only their URL.
 */
package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.reaction.ChatReactionItemVM
import com.app.dream11.core.service.graphql.api.type.MatchStatus

/**
 * What a chat window does when the user acts on one message row: taps, long presses, links, cards,
 * reactions and GIFs, as each message view model hands them on.
 */
interface IMessageHandler {
  fun onUserProfileRequested(userId: String, userTeamName: String)

  fun onContestJoinRequested(contestCard: ChatContestCard)

  /**
   * The match status is passed separately because the card itself holds only the contest's fixed
   * details.
   */
  fun onContestCardClicked(contestCard: ChatContestCard, matchStatus: MatchStatus)

  fun onMessageLongClicked(messageVM: ChatMessageVM, event: MotionEvent)

  fun onMessageDoubleTapped(messageVM: ChatMessageVM, event: MotionEvent)

  fun onAdminMessageCTAClicked(key: String, messageType: String?)

  /**
   * Reports the end of a GIF load by the GIF's id. The exception argument is nullable.
   */
  fun onGIFLoadingResponse(id: String, exception: Throwable?)

  fun onChatImageClicked(imageUrl: String, message: IMessage)

  fun onMessageReactionClicked(messageVM: ChatMessageVM, itemVM: ChatReactionItemVM)

  fun openReactionBottomSheet(messageVM: ChatMessageVM)

  fun onLinkClicked(url: String)

  fun onLinkLongClicked(url: String)

  fun trackTeamCardLoaded(message: IMessage, isSentBySelf: Boolean)

  fun onTeamShareCardClicked(message: IMessage, sentAt: String, isSentBySelf: Boolean)

  fun onGetSharedTeamClicked(message: IMessage, source: String)

  /**
   * The custom type is passed alongside the stored reply copy, which keeps the replied-to
   * message's own type.
   */
  fun onReplyMessageClicked(customType: String?, replyMessage: ReplyMessage)

  /**
   * The GIF's play state arrives as a string, and its URL and id may both be null.
   */
  fun onGifPlayToggle(gifState: String, url: String?, gifId: String?)
}
