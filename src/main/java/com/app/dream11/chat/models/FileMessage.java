/*
 * Builds a chat message model from a chat SDK FileMessage. The caller supplies the caption, which
 * becomes the message text, together with a reply parent and an IChatUser. The sender id and names
 * are read from the SDK message's own sender, the request id becomes a permanent local id, and the
 * request state is mapped to a ChatMessageState through MessageRequestStateKt. Most fields stay
 * mutable through setters afterwards. GifStickerMediaMessage extends this class to add media
 * details, and isImageFile classifies the message by its custom type.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IFileMessage;

import common.Checks;
import common.LinkPreview;

/**
 * The type File message.
 */
public class FileMessage extends BaseChatMessage implements IFileMessage {
  private IChatUser sender;
  private String senderId;
  private final String localId;
  private String message;
  private String senderName;
  private String senderTeamName;
  private LinkPreview linkPreview;
  /**
   * Taken from the SDK message's URL at construction and replaceable through setFileUrl.
   */
  private String fileUrl;
  /**
   * Stored as given with no null check, so a message with no reply parent can pass null.
   */
  private ReplyMessage parentMessage;
  private ChatMessageState messageState;
  /**
   * Instantiates a new File message.
   *
   * @param message the message
   * @param messageSender the message sender
   * @param parentMessage the parentMessage
   */
  public FileMessage(final com.sendbird.android.FileMessage message,
      final String caption, final IChatUser messageSender,
      final ReplyMessage parentMessage) {
    super(message);
    // Only the sender argument is checked here; the SDK message is dereferenced directly below,
    // and caption and parentMessage are not checked.
    Checks.requireNonNullParam(messageSender, "messageSender");
    this.message = caption;
    this.parentMessage = parentMessage;
    this.sender = messageSender;
    this.senderId = message.getSender().getUserId();
    this.senderName = message.getSender().getNickname();
    // The team name is seeded with the same nickname as senderName, so the two match until one of
    // them is changed through a setter.
    this.senderTeamName = message.getSender().getNickname();
    final String requestId = message.getRequestId();
    // The request id must be present because it becomes the final localId, which has no setter.
    Checks.requireNonNullValue(requestId, "fileMessage.requestId");
    this.localId = requestId;
    this.fileUrl = message.getUrl();
    final com.sendbird.android.FileMessage.RequestState requestState = message.getRequestState();
    Checks.requireNonNullValue(requestState, "fileMessage.requestState");
    // The mapping gives SUCCEEDED → SENT, FAILED → FAILED, and both PENDING and NONE → PENDING.
    this.messageState = MessageRequestStateKt.getMessageState(message, requestState);
  }

  @Override public String getMessage() {
    return message;
  }

  @Override public void setMessage(final String message) {
    this.message = message;
  }

  @Override public ReplyMessage getParentMessage() {
    return parentMessage;
  }

  @Override public void setParentMessage(final ReplyMessage parentMessage) {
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
  public LinkPreview getLinkPreview() {
    return linkPreview;
  }

  @Override
  public void setLinkPreview(final LinkPreview linkPreview) {
    this.linkPreview = linkPreview;
  }

  @Override
  public String getFileUrl() {
    return fileUrl;
  }

  @Override
  public void setFileUrl(final String fileUrl) {
    this.fileUrl = fileUrl;
  }

  @Override
  public ChatMessageState getMessageState() {
    return messageState;
  }

  @Override
  public void setMessageState(final ChatMessageState messageState) {
    // The state setter checks its argument for null, while the other setters store whatever they
    // are given.
    Checks.requireNonNullParam(messageState, "<set-?>");
    this.messageState = messageState;
  }

  /**
   * Only the two exact custom types count as images. For example, "FILE_IMAGE_REPLY_MESSAGE" gives
   * true, and any other custom type, including null, gives false.
   */
  @Override public boolean isImageFile() {
    return Checks.isEqual("FILE_IMAGE", getCustomType())
    || Checks.isEqual("FILE_IMAGE_REPLY_MESSAGE", getCustomType());
  }
}
