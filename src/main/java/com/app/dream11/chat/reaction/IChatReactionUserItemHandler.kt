/*
 * Callbacks for one row of reacted users. A profile tap passes only a numeric user id, which may
 * be null.
 */
package com.app.dream11.chat.reaction

/**
 * Clicks on one row of the list of users who reacted.
 */
interface IChatReactionUserItemHandler {
    fun onMessageCTAClicked(itemVM: ChatReactionUserItemVM)
    fun onTapToRemoveClicked(itemVM: ChatReactionUserItemVM)
    fun onProfileClicked(userId: Int?)
}
