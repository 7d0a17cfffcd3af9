/*
 * Lists the kinds of channel change, from insertion and removal to new messages, reads, muting and
 * freezing.
 */
package com.app.dream11.chat.groups;

/**
 * What happened to the channels in a ChannelData update.
 */
public enum ChannelEvent {
    INSERT,
    UPDATE,
    REMOVE,
    ON_NEW_MESSAGE,
    MESSAGES_READ,
    MUTE,
    FREEZE,
    UNFREEZE,
    ONE_ON_ONE_CHANNEL_CHANGED
}
