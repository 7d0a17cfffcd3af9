/*
 * Holds the nullable empty-state handler for the layout to call. It also builds one pager
 * animation view model at construction from a drawable, the page listener, an animation file name
 * and a page animator config. The file name embeds the name of the TransitionKey that create()
 * returns.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import com.app.dream11Pro.R
import common.PageAnimator
import common.PagerAnimationVM
import common.TransitionKey

/**
 * The chat list's empty state: its pager animation, whose page changes go to the given listener,
 * and the start-DM and create-group actions that go to the handler.
 */
class ChatEmptyStateVM(
    chatEmptyStateHandler: IChatEmptyStateHandler?,
    pagerAnimationHandler: PagerAnimationVM.PageSelectionListener
) : BaseObservable() {

  val handler: IChatEmptyStateHandler? = chatEmptyStateHandler

  val pagerAnimationVM = PagerAnimationVM(
      R.drawable.login_selection_players,
      pagerAnimationHandler,
      "splash_to_mobile_${TransitionKey.create().name()}.json",
      PageAnimator.Config(17F, 28F, 4)
  )

  interface IChatEmptyStateHandler {
    fun onCreateGroupClicked()
    fun onStartDMClicked()
  }
}
