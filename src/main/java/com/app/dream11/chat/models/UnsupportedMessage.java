/*
 * Only the sender id is filled in by this class itself, and it is taken from the SDK message when
 * that message has a sender. The text, sender object, names and link preview start as null and
 * change only through their setters, so the shared message code can treat this like any other
 * message. The state starts as SENT and can be changed through setMessageState.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IUnsupportedMessages;
import com.sendbird.android.BaseMessage;

import common.LinkPreview;

/**
 * A message whose type this app version cannot show. It keeps the SDK message's sender id, so the
 * row can still say who sent something, and shows as sent; it has no text of its own.
 */
public final class UnsupportedMessage extends BaseChatMessage implements IUnsupportedMessages {
    private String message;
    private IChatUser sender;
    private String senderId;
    private String senderName;
    private String senderTeamName;
    private LinkPreview linkPreview;
    /**
     * Starts as SENT rather than null, so getMessageState has a value before any setter runs.
     */
    private ChatMessageState messageState = ChatMessageState.SENT;

    public UnsupportedMessage(BaseMessage baseMessage) {
        super(baseMessage);
        // The guard means a message without a sender yields a null id instead of a
        // NullPointerException.
        this.senderId = baseMessage.getSender() != null ? baseMessage.getSender().getUserId() : null;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public IChatUser getSender() {
        return sender;
    }

    @Override
    public void setSender(IChatUser sender) {
        this.sender = sender;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getSenderName() {
        return senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSenderTeamName() {
        return senderTeamName;
    }

    @Override
    public void setSenderTeamName(String senderTeamName) {
        this.senderTeamName = senderTeamName;
    }

    /**
     * Returns the same fixed value for every instance and does not read the SDK message.
     */
    @Override
    public String getLocalId() {
        return "";
    }

    @Override
    public LinkPreview getLinkPreview() {
        return linkPreview;
    }

    @Override
    public void setLinkPreview(LinkPreview linkPreview) {
        this.linkPreview = linkPreview;
    }

    @Override
    public ChatMessageState getMessageState() {
        return messageState;
    }

    @Override
    public void setMessageState(ChatMessageState messageState) {
        this.messageState = messageState;
    }
}
