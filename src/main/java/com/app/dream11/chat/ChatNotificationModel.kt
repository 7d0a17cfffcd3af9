package com.app.dream11.chat

import java.io.Serializable

/**
 * A chat message to notify about, with the channel it arrived in.
 */
data class ChatNotificationModel(
    val channelInfo: ChatChannelInfo,
    val messageInfo: ChatMessageInfo
) : Serializable {
    /** Notifications are grouped per channel. */
    fun getChatId(): String = channelInfo.id
}
