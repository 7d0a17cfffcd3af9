package com.app.dream11.chat.models

/**
 * The call to action of an admin message: the label shown and the path opened on a tap.
 */
data class AdminMessageCTA(val text: String, val path: String)
