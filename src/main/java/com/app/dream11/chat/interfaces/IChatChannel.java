package com.app.dream11.chat.interfaces;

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

    default boolean isGroupChannel() {
        return this instanceof IGroupChatChannel;
    }
}
