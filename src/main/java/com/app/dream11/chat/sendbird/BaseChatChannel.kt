package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IChatChannel
import com.sendbird.android.GroupChannel

/**
 * A chat channel backed by the chat SDK's group channel.
 */
abstract class BaseChatChannel(
    val groupChannel: GroupChannel,
    protected val dataExtractor: ISendbirdDataExtractor
) : IChatChannel {
    override fun getChannelUrl(): String = groupChannel.url

    override fun getChannelName(): String? = groupChannel.name

    override fun getChannelType(): String? = groupChannel.customType

    override fun getChannelProfileUrl(): String? = groupChannel.coverUrl

    // Nothing in the app keeps an unsent draft for a channel, so a channel opens with none.
    override fun getDraftedMessage(): String? = null
}
