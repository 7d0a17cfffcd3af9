/*
 * Builds and drives the view-all reactions bottom sheet from a
 * ChatReactionViewAllBottomSheetFlowState. Each accessor falls back to an empty list, 0, false or
 * "" when the flow state is absent or of another type. getReactionTabs turns the reaction list
 * into tabs and writes their summed user count into the page VM. removeReaction lowers that count,
 * posts UPDATE_COUNT to the view and forwards the removal to the listener. Load and tab-selection
 * analytics are sent through loadReactionViewAll, and tab selection is tracked only outside DM
 * channels.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.chat.chatReactionMap
import com.app.dream11Pro.R
import common.BasePresenter
import common.ChannelUrlProperty
import common.MessageIdProperty
import common.NumberUtils
import common.ReactionKeyProperty
import common.ReactionTabSelectedEvent
import common.ReactionViewAllLoadedEvent
import common.ResourceProvider
import common.SenderIdProperty
import common.SocialFeature
import common.ViewEvent
import common.loadReactionViewAll

class ChatReactionViewAllPresenter(val socialFeature: SocialFeature,
                                   val resourceProvider : ResourceProvider) :
    BasePresenter<ReactionViewAllBottomSheetVM>(), IReactionBottomSheetHandler,
    IChatReactionBottomSheetListener {

  /**
   * Tabs are shown only when the channel is not a DM; without a matching flow state, isDMChannel
   * is false, so tabs show.
   */
  override fun initializeVM(): ReactionViewAllBottomSheetVM =
      ReactionViewAllBottomSheetVM(resourceProvider, this, !isDMChannel())

  override fun postPageVM(vm: ReactionViewAllBottomSheetVM?) {
    super.postPageVM(vm)
    sendBottomSheetLoadedEvent()
  }

  /**
   * Uses pageVM, so the VM must already exist; reactions with 3 and 2 users give tab counts 3 and
   * 2 and a page count of 5.
   */
  fun getReactionTabs(): ArrayList<ReactionTabVM> {
    var totalCount = 0
    return getChatReactionList().map {
      totalCount += it.userIds.size
      // Keys missing from chatReactionMap get the placeholder circle drawable.
      ReactionTabVM(it.key, chatReactionMap[it.key] ?: R.drawable.drawable_reaction_place_holder_circle, it.userIds.size)
    }.toList().toTypedArray().toCollection(arrayListOf()).apply {
      pageVM.count.set(totalCount)
    }
  }

  private var listener: IReactionBottomSheetListener? = null

  fun setListener(listener: IReactionBottomSheetListener?) {
    this.listener = listener
  }

  fun getChatReactionList(): ArrayList<ChatReactionModel> =
      (flowState as? ChatReactionViewAllBottomSheetFlowState)?.reactionModelList ?: arrayListOf()

  fun getMessageId(): Long =
      (flowState as? ChatReactionViewAllBottomSheetFlowState)?.messageId ?: 0L

  fun isDMChannel(): Boolean =
      (flowState as? ChatReactionViewAllBottomSheetFlowState)?.isDMChannel() ?: false

  fun getChannelUrl(): String =
      (flowState as? ChatReactionViewAllBottomSheetFlowState)?.channelUrl ?: ""

  fun getSenderId(): String =
      (flowState as? ChatReactionViewAllBottomSheetFlowState)?.senderId ?: ""

  override fun onCancelClicked() {
    postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
  }

  override fun dismissBottomSheet() {
    postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
  }

  override fun removeReaction(key: String?, removedFromChatDetail: Int) {
    // Decrements only when count is non-null; nothing stops it going below zero.
    pageVM.count.get()?.let { pageVM.count.set(it - 1) }
    // The view receives both the removed key and removedFromChatDetail in one Pair.
    postViewEvent(ViewEvent(UPDATE_COUNT, Pair(key, removedFromChatDetail)))
    listener?.removeReaction(getMessageId(), key)
  }

  companion object {
    const val DISMISS_BOTTOM_SHEET = 0
    const val UPDATE_COUNT = 1
  }

  /**
   * Runs after every postPageVM call; a sender id that senderIdNumber cannot turn into a number is
   * sent as -1.
   */
  fun sendBottomSheetLoadedEvent(){
    loadReactionViewAll {
      socialFeature.trackEvent(
          ReactionViewAllLoadedEvent(
              ChannelUrlProperty(getChannelUrl()),
              MessageIdProperty(getMessageId()),
              SenderIdProperty(NumberUtils.senderIdNumber(getSenderId())?.toLong() ?: -1L)
          )
      )
    }
  }

  fun sendTabSelectedEvent(reactionKey : String?){
    if (!isDMChannel()) {
      loadReactionViewAll {
        socialFeature.trackEvent(
            ReactionTabSelectedEvent(
                ChannelUrlProperty(getChannelUrl()),
                MessageIdProperty(getMessageId()),
                ReactionKeyProperty(reactionKey ?: ""),
                SenderIdProperty(NumberUtils.senderIdNumber(getSenderId())?.toLong() ?: -1L)
            )
        )
      }
    }
  }
}
