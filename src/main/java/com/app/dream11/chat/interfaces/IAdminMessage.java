/*
 * Adds a mutable integer message type to IMessage for channel membership and role notices.
 */
package com.app.dream11.chat.interfaces;

/**
 * A channel notice; the message type is 1 for a join or promotion, -1 for a leave or demotion.
 */
public interface IAdminMessage extends IMessage {
    int getMessageType();

    void setMessageType(int messageType);
}
