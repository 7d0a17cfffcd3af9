/*
 * The background, the tagged event handler and the band visibility start as null until they are
 * set. startMultiTour always reports PODIUM as its source. @JvmOverloads adds a no-argument
 * constructor, and without a handler startMultiTour does nothing.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import common.TaggedViewEventHandler

/**
 * The group leaderboard band of a group chat window; the group chat view model holds it for its
 * layout. Its tour icon and button open the multi-tour leaderboard through the handler.
 */
class GroupLeaderboardVM @JvmOverloads constructor(val handler: UserGlRankVm.Handler? = null) {
  val groupLeaderBoardBackground = ObservableField<Drawable>()
  val taggedViewEventHandler = ObservableField<TaggedViewEventHandler>()
  val leaderboardEntryPointBandVisibility = ObservableField<Boolean>()

  fun startMultiTour() {
    handler?.startMultiTour(UserGlRankVm.Handler.ViewALLSource.PODIUM)
  }
}
