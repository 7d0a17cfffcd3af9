/*
 * Builds a chat message model from a chat SDK UserMessage. The text and the sender's id and
 * nickname come from the SDK message, while the IChatUser, link preview and reply parent are
 * supplied by the caller. The request id becomes the permanent local id, and the request state is
 * mapped to a ChatMessageState through MessageRequestStateKt. This mirrors FileMessage, except
 * that the text comes from the SDK message rather than from a separate caption. All other fields
 * stay mutable through setters.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.ITextMessage;
import com.sendbird.android.UserMessage;

import common.Checks;
import common.LinkPreview;

/**
 * The type Text message.
 */
public class TextMessage extends BaseChatMessage implements ITextMessage {
  private IChatUser sender;
  private String senderId;
  private String message;
  private String senderName;
  private String senderTeamName;
  /**
   * Set once from the SDK request id and never changed.
   */
  private final String localId;
  private LinkPreview linkPreview;
  private ReplyMessage parentMessage;
  private ChatMessageState messageState;

  /**
   * Instantiates a new Text message.
   *
   * @param userMessage the user message
   * @param messageSender the message sender
   * @param linkPreviewDTO the link preview dto
   */
  public TextMessage(final UserMessage userMessage, final IChatUser messageSender,
      final LinkPreview linkPreviewDTO,
      final ReplyMessage parentMessage) {
    super(userMessage);
    // Only the sender is checked; linkPreviewDTO and parentMessage are stored as given and may be
    // null.
    Checks.requireNonNullParam(messageSender, "messageSender");
    this.linkPreview = linkPreviewDTO;
    this.parentMessage = parentMessage;
    this.sender = messageSender;
    senderId = userMessage.getSender().getUserId();
    message = userMessage.getMessage();
    senderName = userMessage.getSender().getNickname();
    // Seeded with the same nickname as senderName, so the two stay equal until a setter changes
    // one.
    senderTeamName = userMessage.getSender().getNickname();
    final String requestId = userMessage.getRequestId();
    // The request id must be present because it becomes the final localId.
    Checks.requireNonNullValue(requestId, "userMessage.requestId");
    localId = requestId;
    final UserMessage.RequestState requestState = userMessage.getRequestState();
    Checks.requireNonNullValue(requestState, "userMessage.requestState");
    // The mapping gives SUCCEEDED → SENT, FAILED → FAILED, and both PENDING and NONE → PENDING.
    messageState = MessageRequestStateKt.getMessageState(userMessage, requestState);
  }

  @Override
  public LinkPreview getLinkPreview() {
    return linkPreview;
  }

  @Override
  public void setLinkPreview(final LinkPreview linkPreview) {
    this.linkPreview = linkPreview;
  }

  @Override
  public ReplyMessage getParentMessage() {
    return parentMessage;
  }

  @Override
  public void setParentMessage(final ReplyMessage parentMessage) {
    this.parentMessage = parentMessage;
  }

  @Override
  public IChatUser getSender() {
    return sender;
  }

  @Override
  public void setSender(final IChatUser sender) {
    this.sender = sender;
  }

  @Override
  public String getSenderId() {
    return senderId;
  }

  @Override
  public void setSenderId(final String senderId) {
    this.senderId = senderId;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public void setMessage(final String message) {
    this.message = message;
  }

  @Override
  public String getSenderName() {
    return senderName;
  }

  @Override
  public void setSenderName(final String senderName) {
    this.senderName = senderName;
  }

  @Override
  public String getSenderTeamName() {
    return senderTeamName;
  }

  @Override
  public void setSenderTeamName(final String senderTeamName) {
    this.senderTeamName = senderTeamName;
  }

  @Override
  public String getLocalId() {
    return localId;
  }

  @Override
  public ChatMessageState getMessageState() {
    return messageState;
  }

  @Override
  public void setMessageState(final ChatMessageState messageState) {
    // The state setter checks its argument for null; the other setters accept null.
    Checks.requireNonNullParam(messageState, "<set-?>");
    this.messageState = messageState;
  }
}
