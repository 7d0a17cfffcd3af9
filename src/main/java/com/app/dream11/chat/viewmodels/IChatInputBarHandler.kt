/*
 * Callbacks the chat input bar invokes for its GIF, image, contest, typing and send actions.
 */
package com.app.dream11.chat.viewmodels

import common.LinkPreview as AnimationConfig

interface IChatInputBarHandler {
    fun onAddGIFClick()
    fun onAddImageClick()
    /**
     * Animation defaults to null, so callers may omit it.
     */
    fun onSendTextMessageRequested(text: String, animation: AnimationConfig? = null)
    fun onCreateContestClick()
    fun onUserMessageTyping(text: CharSequence)
}
