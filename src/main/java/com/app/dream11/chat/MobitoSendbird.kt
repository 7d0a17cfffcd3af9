/*
 * Turns sections of a MobitoResponse into Sendbird SDK objects: the user, a single channel, a
 * message list and the chat list. Each path turns the JSON into a string, passes it through
 * toBase64 and hands the bytes to the SDK's buildFromSerializedData factory, so that factory must
 * accept exactly this encoded form. Chat-list entries are wrapped in Dream11 channel classes that
 * share the injected dataExtractor.
 */
package com.app.dream11.chat

import android.util.Base64
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.models.ChatUser
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.User
import common.MobitoResponse
import kotlin.experimental.xor

class MobitoSendbird(
    private val mobitoSendbird: MobitoResponse,
    private val dataExtractor: ISendbirdDataExtractor
) {

    /**
     * Without a "user" element this returns a GuestUserFallback; otherwise the rebuilt SDK user
     * goes into ChatUser with the other three arguments fixed to null, null and false.
     */
    fun getUser(): IChatUser {
        val userJson = mobitoSendbird.getElement("user")
        return if (userJson != null) {
            val serializedUserData = toBase64(userJson.toString())
            ChatUser(User.buildFromSerializedData(serializedUserData), null, null, false)
        } else {
            GuestUserFallback()
        }
    }

    // Base64-encodes the data, then XORs every byte with the low byte of its index.
    private fun toBase64(data: String): ByteArray {
        val key = "UTF-8"
        val dataInBytes = data.toByteArray(charset(key))
        val byteArray = Base64.encode(dataInBytes, 0)
        // Example: index 1 is XORed with 1, while index 256 is XORed with 0 again, since only the
        // low eight bits of the index count.
        for (i in byteArray.indices) {
            byteArray[i] = (byteArray[i] xor (i and 0xFF).toByte())
        }
        return byteArray
    }

    fun getChannelInfo(key: String): BaseChannel {
        val channelData = mobitoSendbird.get(key).toString()
        return BaseChannel.buildFromSerializedData(toBase64(channelData))
    }

    fun getChatMessages(key: String): List<BaseMessage> {
        val chatList = mobitoSendbird.getArray(key)
        val baseMessages: MutableList<BaseMessage> = mutableListOf()
        // Each element must be a JSON object because asJsonObject is called on it; an empty array
        // gives an empty list.
        for (index in 0 until chatList.size()) {
            val serializedData = toBase64(chatList.get(index).asJsonObject.toString())
            baseMessages.add(BaseMessage.buildFromSerializedData(serializedData))
        }
        return baseMessages
    }

    fun getChatList(): List<IChatChannel> {
        val chatList = mobitoSendbird.getArray("chat_list")
        val chatChannels: MutableList<IChatChannel> = mutableListOf()
        for (index in 0 until chatList.size()) {
            val jsonObj = chatList.get(index).asJsonObject
            val channelUrl = jsonObj.get("channel_url").asString
            // URLs containing this substring get the one-to-one wrapper and all others the group
            // wrapper; both branches cast the SDK result to GroupChannel.
            if (channelUrl.contains("sendbird_group_channel")) {
                val serializedData = toBase64(jsonObj.toString())
                chatChannels.add(
                    Dream11OneToOneChatChannel(
                        GroupChannel.buildFromSerializedData(serializedData) as GroupChannel,
                        dataExtractor
                    )
                )
            } else {
                val serializedData = toBase64(chatList.get(index).toString())
                chatChannels.add(
                    Dream11GroupChatChannel(
                        GroupChannel.buildFromSerializedData(serializedData) as GroupChannel,
                        dataExtractor
                    )
                )
            }
        }
        return chatChannels
    }
}
