/*
 * Tracks whether a chat card is attached and whether its live data was requested, and calls the
 * given fetch operation with itself when the card attaches.
 */
package com.app.dream11.chat.dynamiccard

import com.app.dream11.chat.viewmodels.IDynamicChatCell

/**
 * A chat card whose live data is fetched through the given operation when its row comes on
 * screen: once, unless a failed fetch cleared the loaded flag again.
 */
abstract class DynamicChatCardVm(private val fetchDataOp: (DynamicChatCardVm) -> Unit) : IDynamicChatCell {

  /**
   * While either flag is true, fetchDynamicData does nothing.
   */
  var dynamicDataLoading = false
  var dataLoaded = false
  private var attached = false

  /**
   * The card is marked attached before fetching, so isAttached() already returns true while
   * fetchDataOp runs.
   */
  val onDynamicCardAttachedListener: (Boolean) -> Unit = { isAttached ->
    if (isAttached) {
      onAttached()
      fetchDynamicData()
    } else {
      onDetached()
    }
  }

  override fun fetchDynamicData() {
    if (!dynamicDataLoading && !dataLoaded) {
      // Set before the fetch starts, so a second attach, or a call made from inside fetchDataOp,
      // does not fetch again. For example, attach, detach, attach gives one fetch.
      dataLoaded = true
      fetchDataOp(this)
    }
  }

  override fun onAttached() {
    attached = true
  }

  override fun onDetached() {
    attached = false
  }

  override fun isAttached(): Boolean = attached
}
