/*
 * Wraps one SDK group channel. The URL, name, custom type and cover URL are read from the channel
 * on each call. Every fetch goes through messages(), which sorts the channel's messages oldest
 * first, applies the window the caller chose, and turns each message into an IMessage through the
 * data extractor. The work runs inside Observable.fromCallable, so nothing is read until
 * subscription, and it runs on the subscriber's scheduler. Every window except message changes is
 * capped at PAGE_SIZE per side.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage
import io.reactivex.Observable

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

    // The SDK keeps one store of the channel's messages, so network and cache give the same ones.
    override fun fetchNextMessages(timestamp: Long, fetchFromNetwork: Boolean): Observable<List<IMessage>> =
        messages { all -> all.filter { it.createdAt > timestamp }.take(PAGE_SIZE) }

    /**
     * Failed and pending messages are dropped before the last PAGE_SIZE are kept, so they never
     * take up a page slot. Messages other than user and file messages always count as succeeded.
     */
    override fun fetchPreviousSucceededMessages(timestamp: Long, fetchFromNetwork: Boolean): Observable<List<IMessage>> =
        messages { all -> all.filter { it.createdAt < timestamp && isSucceeded(it) }.takeLast(PAGE_SIZE) }

    /**
     * Example: 40 messages before the timestamp, 2 at it and 5 after give the 30 newest earlier
     * ones, both messages at the timestamp and all 5 later ones. That is 37 in all, still in time
     * order.
     */
    override fun getPreviousAndNextMessages(timestamp: Long, fetchFromNetwork: Boolean): Observable<List<IMessage>> =
        messages { all ->
            all.filter { it.createdAt < timestamp }.takeLast(PAGE_SIZE) + all.filter { it.createdAt == timestamp } +
                all.filter { it.createdAt > timestamp }.take(PAGE_SIZE)
        }

    override fun fetchInitialMessages(fetchFromNetwork: Boolean): Observable<List<IMessage>> =
        messages { all -> all.takeLast(PAGE_SIZE) }

    // Stored messages are not edited, so the changes after a time are the messages sent after it.
    override fun fetchMessagesChanges(timestamp: Long, fetchFromNetwork: Boolean): Observable<List<IMessage>> =
        messages { all -> all.filter { it.createdAt > timestamp } }

    /**
     * The extractor runs after the window is cut. Any message it maps to null therefore leaves the
     * page shorter than PAGE_SIZE; it is not replaced.
     */
    private fun messages(select: (List<BaseMessage>) -> List<BaseMessage>): Observable<List<IMessage>> =
        Observable.fromCallable { select(groupChannel.messages.sortedBy { it.createdAt }).mapNotNull { dataExtractor.getMessage(it) } }

    private fun isSucceeded(message: BaseMessage): Boolean = when (message) {
        is UserMessage -> message.requestState == UserMessage.RequestState.SUCCEEDED
        is FileMessage -> message.requestState == FileMessage.RequestState.SUCCEEDED
        else -> true
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
