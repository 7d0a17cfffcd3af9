/*
 * Backs the bottom sheet's bindings: a reaction count, its formatted text, a loading flag and a
 * cancel action that forwards to the handler. The presenter sets count, and countText follows it.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import common.ResourceProvider

class ReactionViewAllBottomSheetVM(val resourceProvider: ResourceProvider,
                                       handler: IReactionBottomSheetHandler?,
                                       val showTabs : Boolean):
    BaseObservable() {
  val count = RxObservableField(0)
  /**
   * Formats each new count value into the string resource; the second argument is null.
   */
  val countText = RxObservableField(count.asObservable().map { resourceProvider.getString(R.string.chat_reaction_count_text_rv, it) }, null)
  val isLoading = ObservableBoolean(false)
  /**
   * Does nothing when no handler was given.
   */
  val onCancelClick: () -> Unit = { handler?.onCancelClicked() }

}
