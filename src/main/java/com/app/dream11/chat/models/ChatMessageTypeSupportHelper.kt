/*
 * Support is decided by two fixed sets. User messages are checked against one set and file
 * messages against the other, so a type that is valid for one kind counts as unsupported for the
 * other.
 */
package com.app.dream11.chat.models

/**
 * The message custom types this app can show; a message of any other type is shown as
 * unsupported.
 */
class ChatMessageTypeSupportHelper {
    companion object {
        /** A plain text message carries no custom type. */
        private val userMessageCustomTypes =
            setOf("", "REPLY_MESSAGE", "CONTEST_CARD_MESSAGE", "TEAM_SHARE_CARD_MESSAGE")
        private val fileMessageCustomTypes =
            setOf("FILE_IMAGE", "FILE_IMAGE_REPLY_MESSAGE", "GIF_STICKER_MESSAGE")

        /**
         * Example: FILE_IMAGE gives false here and true from the file check. Null gives false from
         * both checks.
         */
        fun isSupportedUserMessageCustomTypes(customType: String?): Boolean =
            customType != null && customType in userMessageCustomTypes

        fun isSupportedFileMessageCustomTypes(customType: String?): Boolean =
            customType != null && customType in fileMessageCustomTypes
    }
}
