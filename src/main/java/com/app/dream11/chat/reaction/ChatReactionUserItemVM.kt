/*
 * Turns one user's row in a reaction list into display flags and click callbacks, each of which
 * forwards to the handler with this item or the user id.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import com.app.dream11.chat.getChatReactionMap
import com.app.dream11Pro.R

class ChatReactionUserItemVM(
    val userId: Int?,
    val userGuid: String?,
    val profilePicUrl: String?,
    val teamName: String?,
    val teamNameText: String,
    val name: String?,
    val isSelfUser: Boolean,
    val reactionKey: String?,
    val reactionFeatureEnabled: Boolean,
    isReactionPending: Boolean,
    handler: IChatReactionUserItemHandler?
) : BaseObservable() {
  // Unknown keys fall back to the trophy icon; no key means no drawable
  val reactionDrawable =
      reactionKey?.let { getChatReactionMap()[it] ?: R.drawable.ic_chat_reaction_trophy }
  /**
   * The reaction icon needs both a non-blank key and a pending reaction.
   */
  val reactionVisibility = !reactionKey.isNullOrBlank() && isReactionPending
  val nameVisibility = !name.isNullOrBlank() && !isSelfUser
  /**
   * The message button is hidden on the user's own row and while a reaction is pending.
   */
  val messageCTAVisibility = (isSelfUser || isReactionPending).not()
  /**
   * The tap-to-remove action appears only on the user's own row, and only when the reaction
   * feature is enabled.
   */
  val tapToRemoveVisibility = isSelfUser && reactionFeatureEnabled
  val messageButtonClickHandler: () -> Unit = {
    handler?.onMessageCTAClicked(this)
  }
  val tapToRemoveClick: () -> Unit = {
    handler?.onTapToRemoveClicked(this)
  }
  /**
   * Taps on the user's own row do not open a profile.
   */
  val profileClick: () -> Unit = {
    if (!isSelfUser) {
      handler?.onProfileClicked(userId)
    }
  }
}
