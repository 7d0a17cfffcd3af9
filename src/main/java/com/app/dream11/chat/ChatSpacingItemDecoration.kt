/*
 * Sets the top gap above each chat message row, so that a message's spacing depends on whether it
 * shares a sender with the message just before it. The global position is decoded through a
 * MultiListAdapter into a header-and-children sub adapter, then into the ChatMessageAdapter it
 * wraps. Only the top of outRect is ever written, and rows that fail any check keep the offsets
 * passed in.
 */
package com.app.dream11.chat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.models.ChatAdminMessage
import com.app.dream11.chat.models.UnsupportedMessage
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.garmeza.androidhelpers.adapters.HeaderFooterWithChildrenAdapter
import com.garmeza.androidhelpers.adapters.MultiListAdapter

class ChatSpacingItemDecoration(
    private val spaceBetweenSameSenders: Int,
    private val spaceBetweenDifferentSenders: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val currentAdapterPosition = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns -1 for a view with no adapter position, and the very
        // first row has nothing above it, so both fail the check below and get no gap.
        parent.adapter?.let { parentAdapter ->
            if (currentAdapterPosition - 1 >= 0 && parentAdapter is MultiListAdapter) {
                val subAdapterAndDecodedPosition =
                    parentAdapter.getSubAdapterAndDecodedPosition(currentAdapterPosition)

                if (subAdapterAndDecodedPosition.adapter is HeaderFooterWithChildrenAdapter<*>) {

                    // we do not want to draw space on header
                    if (subAdapterAndDecodedPosition.position != 0) {
                        // Sub-adapter position 0 is the header, so the message index is one less;
                        // for example, decoded position 3 is message 2, which is compared against
                        // message 1.
                        val currentMessageAdapterPosition = subAdapterAndDecodedPosition.position - 1
                        val chatMessageAdapter =
                            (subAdapterAndDecodedPosition.adapter as HeaderFooterWithChildrenAdapter<*>).childAdapter

                        // The first message, at index 0, has no predecessor and so gets no gap.
                        if (chatMessageAdapter is ChatMessageAdapter
                            && currentMessageAdapterPosition - 1 >= 0
                        ) {
                            // Every item in this adapter must be a ChatMessageVM, since the cast
                            // here is unchecked and would throw otherwise.
                            val currentMessageVM =
                                chatMessageAdapter.getItem(currentMessageAdapterPosition) as ChatMessageVM

                            val currentMessage = currentMessageVM.iMessage

                            // for all administrative messages and message type whicn are not yet supported in adapter
                            // we want to add a margin
                            if (currentMessage is ChatAdminMessage ||
                                currentMessage is IAdminTemplateMessage ||
                                currentMessage is UnsupportedMessage
                            ) {
                                // These message types take the different-senders gap no matter who
                                // sent the previous message.
                                outRect.top = spaceBetweenDifferentSenders
                            } else {
                                val previousMessageVM =
                                    chatMessageAdapter.getItem(currentMessageAdapterPosition - 1) as ChatMessageVM
                                val previousMessage = previousMessageVM.iMessage

                                // Equal sender ids, such as two messages in a row from one user,
                                // take the same-sender gap.
                                if (currentMessage.senderId.equals(previousMessage.senderId)) {
                                    outRect.top = spaceBetweenSameSenders
                                } else {
                                    outRect.top = spaceBetweenDifferentSenders
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
