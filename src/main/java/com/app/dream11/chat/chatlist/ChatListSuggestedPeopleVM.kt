/*
 * Bundles what the suggested-people row binds to: a fixed source tag, observable chat-list size
 * and find-contacts flag, and a recommendation view built from the given callback.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import common.RecommendationCallback
import common.RecommendationView

/**
 * The chat list's suggested-people row: the recommendation data with its callback, the chat
 * list's size that the row is shown for, and whether the find-contacts entry shows.
 */
class ChatListSuggestedPeopleVM(callback: RecommendationCallback?) : BaseObservable() {
  val shouldShowFindContacts = ObservableBoolean(false)
  /**
   * Starts at 0 until the chat list reports its size.
   */
  val chatListSize = ObservableField<Int>(0)
  /**
   * A fixed tag; it is the same for every instance.
   */
  val source = "chat_tab"
  /**
   * Built once, with the callback passed in, which may be null.
   */
  val recommendedProfileData = RecommendationView(callback)
}
