/*
 * Converts chat payloads between stored strings and usable values, and picks the channel wrapper
 * for a Sendbird group channel. Reply messages go to and from JSON through one shared Gson
 * instance, while file captions and GIF media types are read from JSON message data by fixed keys.
 * Most helpers turn a parse failure into null or an empty string rather than throwing.
 */
package com.app.dream11.chat

import com.app.dream11.chat.models.ChatType
import com.app.dream11.chat.models.GroupChatMessageConstants
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.sendbird.BaseChatChannel
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel
import com.google.gson.Gson
import com.sendbird.android.GroupChannel
import org.json.JSONObject

object ChatFeatureContants {
    const val REPLY_MESSSAGE_SERIALIZATION_VERSION = 1

    /**
     * Built on first use and shared by both the reply serializer and the reply deserializer.
     */
    private val gson by lazy { Gson() }

    /**
     * Returns null whenever Gson throws, for example on malformed JSON, so callers must handle a
     * missing reply.
     */
    @JvmStatic
    fun deserializeReplyMessageObject(data: String): ReplyMessage? {
        var replyMessage: ReplyMessage? = null
        try {
            replyMessage = gson.fromJson(data, ReplyMessage::class.java)
        } catch (e: Exception) {
            // do nothing
        }
        return replyMessage
    }

    /**
     * A missing caption key yields an empty string instead of an exception.
     */
    @JvmStatic
    fun extractFileMessageCaption(jsonObject: JSONObject): String {
        return try {
            jsonObject.getString(GroupChatMessageConstants.GroupChatMessageContractConstant.FILE_CAPTION_KEY)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For any custom type other than FILE_IMAGE the data must be valid JSON, because the
     * JSONObject constructor sits outside any try here and a parse error reaches the caller.
     */
    @JvmStatic
    fun extractFileMessageCaption(messageData: String, customType: String): String {
        return if (customType != "FILE_IMAGE") {
            extractFileMessageCaption(JSONObject(messageData))
        } else {
            // FILE_IMAGE means messageData is caption string itself
            messageData
        }
    }

    /**
     * Gives null instead of throwing if Gson fails to serialize the reply.
     */
    @JvmStatic
    fun serializeReplyMessage(messageData: ReplyMessage): String? {
        var serializeReplyMessage: String? = null
        try {
            serializeReplyMessage = gson.toJson(messageData)
        } catch (e: Exception) {
            // do nothing
        }
        return serializeReplyMessage
    }

    /**
     * Reads the media type nested inside the GIF sticker object; bad JSON or either key missing
     * gives an empty string.
     */
    @JvmStatic
    fun extractGIFMessageMediaType(messageData: String): String {
        return try {
            val jsonObject = JSONObject(messageData)
            jsonObject.getJSONObject(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_KEY)
                .getString(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * A custom type equal to ChatType.DM.name or ChatType.X.name gives the one-to-one wrapper;
     * every other value, null included, gives the group wrapper.
     */
    @JvmStatic
    fun getChannelFromGroupChannel(
        channel: GroupChannel,
        dataExtractor: ISendbirdDataExtractor,
    ): BaseChatChannel {
        return if (isOneOnOneChat(channel) || isOnOnOneGhostChannel(channel)) {
            Dream11OneToOneChatChannel(channel, dataExtractor)
        } else {
            Dream11GroupChatChannel(channel, dataExtractor)
        }
    }

    private fun isOneOnOneChat(channel: GroupChannel) = channel.customType == ChatType.DM.name

    private fun isOnOnOneGhostChannel(channel: GroupChannel) = channel.customType == ChatType.X.name
}

/**
 * Chat reaction keys mapped to their icons, in the order the reaction pickers list them. No
 * reaction key or icon is named anywhere in the program, so the map holds none: every reaction
 * falls back to the placeholder icon of its caller.
 */
fun getChatReactionMap(): Map<String, Int> = linkedMapOf()
