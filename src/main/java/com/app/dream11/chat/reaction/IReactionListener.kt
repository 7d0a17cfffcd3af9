package com.app.dream11.chat.reaction

import android.view.View

/**
 * Taps on a reaction shown under a message.
 */
interface IReactionListener {
    fun onReactionClicked(view: View, itemVM: ChatReactionItemVM)
}
