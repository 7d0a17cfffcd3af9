package com.app.dream11.chat.viewmodels

/**
 * The bar shown under a one-to-one chat instead of its input (muted, blocked, request pending...):
 * its text and colours, and an optional action with its own text and colour.
 */
data class OneToOneChatBottomInfo(
  val messageText: String,
  val messageTextColor: Int,
  val ctaText: String?,
  val ctaColor: Int?,
  val onCTAClicked: (() -> Unit)?,
  val backgroundColor: Int
) {
  /** The action shows only when it has both a text and something to do. */
  val shouldShowCTA: Boolean
    get() = !ctaText.isNullOrEmpty() && onCTAClicked != null
}
