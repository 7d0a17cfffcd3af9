/*
 * Hosts a reaction popup in an overlay and tracks whether it is open. Assigning a non-empty
 * reaction list builds the ChatReactionViewGroup once. showReactions then opens it at a touch
 * point. Closing goes through hideReaction, the popup's own dismiss callback or a tap on the
 * overlay, and each path clears isShowing and hides the overlay. The top-level binding functions
 * pass in the listener, the reactions and show or hide requests, choosing left or right alignment
 * from which half of the view was pressed.
 */
package com.app.dream11.chat.reaction

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.chat.models.ReactionViewPositionData
import com.app.dream11.reaction.views.ChatReactionViewGroup
import com.app.dream11Pro.R
import common.ChatReaction
import common.ReactionPopupFactory
import common.ReactionsAdapter

class ChatReactionOverlayView : FrameLayout {

  /**
   * Built lazily by setReactionsPopup and null until a non-empty reaction list arrives, so calls
   * to show the popup or set its offset act on nothing before then.
   */
  private var view: ChatReactionViewGroup? = null

  /**
   * Keeps a second show or a second hide from running; every close path resets it.
   */
  private var isShowing = false

  var overlayListener: IChatReactionOverlayListener? = null

  var availableReactions: List<ChatReaction>? = null
    set(value) {
      field = value
      setReactionsPopup()
    }

  private var viewDataBinding: ViewDataBinding? = null

  constructor(context: Context) : super(context)

  /**
   * Only this constructor inflates layout_reaction; the single-argument constructor starts with no
   * children.
   */
  constructor(context: Context, attr: AttributeSet) : super(context, attr) {
    viewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_reaction, null, false)
    addView(viewDataBinding?.root)
  }

  fun showReactions(event: MotionEvent, alignment: ChatReactionAlignment) {
    if (isShowing) {
      return
    }
    visibility = View.VISIBLE
    // If the popup is not built yet, the overlay still becomes visible, but isShowing stays false.
    view?.let {
      isShowing = true
      it.show(event, alignment)
    }
  }

  fun setAddVerticalOffset(addOffset: Boolean) {
    view?.addVerticalOffset = addOffset
  }

  fun hideReaction(
      isAnimated: Boolean,
      isSelected: Boolean = false
  ) {
    if (!isShowing) {
      return
    }
    view?.dismiss()
    isShowing = false
    visibility = View.GONE
    // Only animated hides notify the listener, so a hide requested through showReactionView with
    // show false does not notify it.
    if (isAnimated) {
      overlayListener?.onOverlayDismissed(isSelected)
    }
  }

  /**
   * Runs when the popup dismisses itself; it resets the state without notifying overlayListener.
   */
  val viewDismissListener: () -> Unit = {
    if (isShowing) {
      isShowing = false
      visibility = View.GONE
    }
  }

  // A null reaction means the popup was closed without a choice
  val reactionSelectedListener: (ChatReaction?) -> Boolean = {
    it?.let { overlayListener?.userReacted(it) }
    hideReaction(true, it == null)
    true
  }

  // The popup is built only once, for the first non-empty list of reactions
  private fun setReactionsPopup() {
    val availableReactions = availableReactions
    // Once the popup exists, later lists are ignored, even if they differ, and the popup is not
    // rebuilt.
    if (availableReactions.isNullOrEmpty() || view != null) {
      return
    }

    val context = context
    val adapter: ReactionsAdapter =
        ReactionPopupFactory.create(context, availableReactions) {
          itemWidth =
              this.context.resources.getDimensionPixelSize(
                  R.dimen.reaction_item_dimen
              )
          itemHeight =
              this.context.resources.getDimensionPixelSize(
                  R.dimen.reaction_item_dimen
              )
          popupPadding =
              this.context.resources.getDimensionPixelSize(
                  R.dimen.reaction_padding
              )
          isAnimated = false
          cancelable = true
        }
    val rect = Rect()
    // rect.top, the top edge of the window's visible frame, is added below to the
    // reaction_radius_offset value passed to the popup.
    getWindowVisibleDisplayFrame(rect)
    val view = ChatReactionViewGroup(
        context,
        adapter,
        resources.getDimensionPixelSize(R.dimen.reaction_horizontal_padding),
        resources.getDimensionPixelSize(R.dimen.reaction_vertical_padding),
        resources.getDimensionPixelSize(R.dimen.reaction_radius_offset) + rect.top,
        resources.getDimensionPixelSize(R.dimen.reaction_radius_margin)
    )
    view.layoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    view.setReactionSelectedListener(reactionSelectedListener)
    addView(view)
    view.setDismissListener(viewDismissListener)
    this.view = view

    // A tap on the overlay itself closes the popup and reports isSelected as true to the listener.
    setOnClickListener {
      hideReaction(true, true)
    }
  }
}

/** The chat windows' bindings: the listener told of a picked reaction or a dismissed overlay. */
fun setChatReactionOverlayListener(view: ChatReactionOverlayView, listener: IChatReactionOverlayListener?) {
  view.overlayListener = listener
}

/** The reactions the overlay offers; the popup is built for the first non-empty list. */
fun setAvailableReaction(view: ChatReactionOverlayView, reactions: List<ChatReaction>?) {
  view.availableReactions = reactions
}

/**
 * Opens the popup at the long-pressed point while reactions are to be shown, aligned to the side
 * of the window that was pressed; otherwise hides it without telling the listener.
 */
fun showReactionView(view: ChatReactionOverlayView, data: ReactionViewPositionData?, show: Boolean) {
  // When show is true but data is null, neither branch runs and the overlay keeps its current
  // state.
  if (show && data != null) {
    // For example, a width of 1080 gives a midpoint of 540, so rawX 300 aligns LEFT and rawX 800
    // aligns RIGHT.
    val alignment =
        if (data.event.rawX < view.width / 2f) ChatReactionAlignment.LEFT else ChatReactionAlignment.RIGHT
    view.showReactions(data.event, alignment)
  } else if (!show) {
    view.hideReaction(false)
  }
}
