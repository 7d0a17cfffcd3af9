/*
 * The attach and detach calls track whether the cell is on screen, which isAttached reports.
 */
package com.app.dream11.chat.viewmodels

/**
 * A chat card whose live data is fetched while its row is on screen.
 */
interface IDynamicChatCell {
  fun fetchDynamicData()

  fun onAttached()

  fun onDetached()

  fun isAttached(): Boolean
}
