/*
 * Callbacks from a message's reaction chips. A tap also passes the tapped view and that chip's
 * item view model.
 */
package com.app.dream11.chat.reaction

import android.view.View

/**
 * Taps on a reaction shown under a message.
 */
interface IReactionListener {
    fun onReactionClicked(view: View, itemVM: ChatReactionItemVM)

    /** A long press on the reactions; true when it was consumed. */
    fun onReactionLongClicked(): Boolean
}
