/*
 * Defines how the chat screens see a channel: its url, name, type, picture and draft, plus paged
 * message queries returned as RxJava Observables. Each query except the initial one is anchored at
 * a timestamp, and each takes a fetchFromNetwork flag.
 */
package com.app.dream11.chat.interfaces;

import java.util.List;

import io.reactivex.Observable;

/**
 * A chat channel as the chat screens show it, wrapping the SDK's channel.
 */
public interface IChatChannel {
    String getChannelUrl();

    String getChannelName();

    /** The channel's custom type, such as ChatType.DM's name for a one-to-one chat. */
    String getChannelType();

    String getChannelProfileUrl();

    /** Text typed into the channel's input bar and not yet sent; null when there is none. */
    String getDraftedMessage();

    /** Messages sent after the timestamp, oldest first, one page. */
    Observable<List<IMessage>> fetchNextMessages(long timestamp, boolean fetchFromNetwork);

    /** Sent (not pending or failed) messages from before the timestamp, oldest first, one page. */
    Observable<List<IMessage>> fetchPreviousSucceededMessages(long timestamp, boolean fetchFromNetwork);

    /** A page before the timestamp, the messages at it and a page after it, oldest first. */
    Observable<List<IMessage>> getPreviousAndNextMessages(long timestamp, boolean fetchFromNetwork);

    /** The latest page of messages, oldest first. */
    Observable<List<IMessage>> fetchInitialMessages(boolean fetchFromNetwork);

    /** Messages that changed after the timestamp. */
    Observable<List<IMessage>> fetchMessagesChanges(long timestamp, boolean fetchFromNetwork);

    /**
     * Decided only by type: an implementation counts as a group channel exactly when it also
     * implements IGroupChatChannel, whatever getChannelType returns.
     */
    default boolean isGroupChannel() {
        return this instanceof IGroupChatChannel;
    }
}
