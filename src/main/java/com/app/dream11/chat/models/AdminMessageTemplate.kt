package com.app.dream11.chat.models

/**
 * The content of an automated admin message: its texts, optional icon and call to action, and the
 * content type it was sent with.
 */
data class AdminMessageTemplate(
    val title: String?,
    val subtitle: String?,
    val cta: AdminMessageCTA?,
    val icon: String?,
    val type: String?
)
