/*
 * Exposes one message's fields to the chat screens: timestamps, ids, custom type and data, sender,
 * reply parent, link preview and delivery state, plus the Sendbird message it wraps. Most values
 * have a setter, so a wrapper can be filled in or updated in place; the local id is read-only.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.ChatMessageState;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.reaction.ChatReactionData;
import com.sendbird.android.BaseMessage;

import common.LinkPreview;

/**
 * One chat message as the chat screens show it, wrapping the SDK's message.
 */
public interface IMessage {
    String getReadableTimestamp();

    void setReadableTimestamp(String readableTimestamp);

    long getMessageTimestamp();

    void setMessageTimestamp(long messageTimestamp);

    long getMessageId();

    void setMessageId(long messageId);

    String getCustomType();

    void setCustomType(String customType);

    String getData();

    void setData(String data);

    ReplyMessage getParentMessage();

    void setParentMessage(ReplyMessage parentMessage);

    BaseMessage getSendbirdBaseMessage();

    void setSendbirdBaseMessage(BaseMessage sendbirdBaseMessage);

    /**
     * Builds the reply form of this message, the one a reply to it carries as its parent.
     */
    ReplyMessage convertToReplyMessage();

    /**
     * Reads reactions from the Sendbird message passed in, which need not be the one this wrapper
     * holds.
     */
    ChatReactionData getReactionData(BaseMessage message);

    String getMessage();

    void setMessage(String message);

    IChatUser getSender();

    void setSender(IChatUser sender);

    String getSenderId();

    void setSenderId(String senderId);

    String getSenderName();

    void setSenderName(String senderName);

    String getSenderTeamName();

    void setSenderTeamName(String senderTeamName);

    String getLocalId();

    LinkPreview getLinkPreview();

    void setLinkPreview(LinkPreview linkPreview);

    ChatMessageState getMessageState();

    void setMessageState(ChatMessageState messageState);
}
