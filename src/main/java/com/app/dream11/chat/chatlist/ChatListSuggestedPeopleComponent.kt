/*
 * A vertical LinearLayout that holds the suggested-people settings as plain properties and shows a
 * find-contacts label that can be hidden.
 */
package com.app.dream11.chat.chatlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import common.RecommendationCallback

/**
 * The chat list's suggested-people row: the settings its binding adapters hand in, and the
 * find-contacts entry that it shows or hides.
 */
class ChatListSuggestedPeopleComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * Plain properties with no setters of their own, so assigning them changes nothing on screen by
   * itself.
   */
  var source: String = ""
  var chatListSize: Int = 0
  var shouldMakeNetworkCall: Boolean = false
  var callback: RecommendationCallback? = null

  /**
   * Built in code with a fixed English label rather than a string resource.
   */
  val findContactView: TextView = TextView(context).apply { text = "Find contacts" }

  init {
    orientation = VERTICAL
    addView(findContactView)
  }

  fun setFindContactVisibility(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden entry takes up no space in the layout.
    findContactView.visibility = if (visible) View.VISIBLE else View.GONE
  }
}
