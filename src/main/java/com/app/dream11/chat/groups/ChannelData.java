/*
 * Pairs a list of chat channels with the channel event that produced it, so both travel together
 * as one value. The list is kept as the reference passed in, so later changes made by the caller
 * show through the getter.
 */
package com.app.dream11.chat.groups;

import com.app.dream11.chat.interfaces.IChatChannel;

import java.util.List;

import o.Checks;

public final class ChannelData {
    private final List<IChatChannel> chatChannelList;
    private final ChannelEvent event;

    public ChannelData(List<? extends IChatChannel> list, ChannelEvent channelEvent) {
        Checks.checkParameterIsNotNull(list, "chatChannelList");
        Checks.checkParameterIsNotNull(channelEvent, "event");
        this.chatChannelList = (List<IChatChannel>) list;
        this.event = channelEvent;
    }

    public final List<IChatChannel> getChatChannelList() {
        return this.chatChannelList;
    }

    public final ChannelEvent getEvent() {
        return this.event;
    }
}
