/*
 * Adds the member count, and whether the current user is an operator, to a channel.
 */
package com.app.dream11.chat.interfaces;

/**
 * A group chat channel.
 */
public interface IGroupChatChannel extends IChatChannel {
    int getParticipantCount();

    boolean isUserOperator();
}
