package com.app.dream11.chat.models

/**
 * The sender of a replied-to message, as stored inside the reply.
 */
data class ReplyMessageSender(
    val id: String,
    val nickName: String,
    val encryptedMetaData: String?,
    val encryptedProfilePic: String?
)

/**
 * A copy of the message being replied to, serialized into the reply's data.
 */
data class ReplyMessage(
    val version: Int,
    val customType: String?,
    val messageText: String?,
    val messageFilePath: String?,
    val messageId: Long,
    val messageTimestamp: Long,
    val senderReply: ReplyMessageSender,
    val mediaType: String?,
    val mediaId: String?
) {
    /** Set after reading a reply: whether this app can show the replied-to message's type. */
    @Transient
    var isSupportedReplyMessage: Boolean = true
}
