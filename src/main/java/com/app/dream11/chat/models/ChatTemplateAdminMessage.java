/*
 * Wraps a chat SDK AdminMessage and an AdminMessageTemplate as a chat message model that also
 * carries two fixed flags: whether to show a push and whether it is an automatic contest admin
 * message. The four-argument constructor checks both inputs for null, reads the text once from the
 * admin message and starts the state at SENT. The six-argument constructor applies a default
 * through a bit mask and then delegates to it. Sender, sender name, sender id, team name and link
 * preview start unset and are filled only through their setters. Only the state setter checks its
 * argument for null.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAdminTemplateMessage;
import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.AdminMessage;

import common.Checks;
import common.DefaultConstructorMarker;
import common.LinkPreview;

/**
 * The type Chat template admin message.
 */
public final class ChatTemplateAdminMessage extends BaseChatMessage implements IAdminTemplateMessage {
  /**
   * Read from the admin message once in the constructor; setMessage later replaces it without
   * touching the wrapped AdminMessage.
   */
  private String message;
  private LinkPreview linkPreview;
  private String senderName;
  private String senderId;
  private String senderTeamName;
  /**
   * Left null by both constructors until setSender is called, unlike FileMessage and TextMessage,
   * which take a sender at construction.
   */
  private IChatUser sender;
  /**
   * Fixed in the constructor and never changed, since there is no setter.
   */
  private final String localId;
  /**
   * Starts at SENT rather than being derived from a request state; only setMessageState can change
   * it.
   */
  private ChatMessageState messageState;
  private final AdminMessageTemplate adminMessageTemplateMessage;
  private final boolean shouldShowPush;
  private final boolean isAutomaticContestAdminMessage;

  /**
   * Instantiates a new Chat template admin message, applying the default for
   * isAutomaticContestAdminMessage (false) when bit 8 of the defaults mask is set.
   */
  public ChatTemplateAdminMessage(final AdminMessage adminMessage,
      final AdminMessageTemplate adminMessageTemplateMessage, final boolean shouldShowPush,
      final boolean isAutomaticContestAdminMessage, final int defaultsMask,
      final DefaultConstructorMarker marker) {
    // Bit 8 of the mask forces the flag to false whatever was passed. For example, mask 8 gives 8
    // & 8 = 8, so the flag is false; mask 7 gives 7 & 8 = 0, so the argument is kept; mask 0 also
    // keeps it. The marker parameter is not read.
    this(adminMessage, adminMessageTemplateMessage, shouldShowPush,
        (defaultsMask & 8) != 0 ? false : isAutomaticContestAdminMessage);
  }

  /**
   * Instantiates a new Chat template admin message.
   *
   * @param adminMessage the admin message
   * @param adminMessageTemplateMessage the admin message template message
   * @param shouldShowPush the should show push
   */
  public ChatTemplateAdminMessage(final AdminMessage adminMessage,
      final AdminMessageTemplate adminMessageTemplateMessage, final boolean shouldShowPush,
      final boolean isAutomaticContestAdminMessage) {
    // Java requires the super call first, so the base class gets adminMessage before it is checked
    // for null below.
    super(adminMessage);
    Checks.requireNonNullParam(adminMessage, "message");
    Checks.requireNonNullParam(adminMessageTemplateMessage, "adminMessageTemplateMessage");
    this.adminMessageTemplateMessage = adminMessageTemplateMessage;
    this.shouldShowPush = shouldShowPush;
    this.isAutomaticContestAdminMessage = isAutomaticContestAdminMessage;
    // Copies the text at construction; later changes go through setMessage.
    this.message = adminMessage.getMessage();
    this.localId = "";
    // Admin template messages skip the request-state mapping that FileMessage and TextMessage
    // apply and always begin as SENT.
    this.messageState = ChatMessageState.SENT;
  }

  @Override
  public AdminMessageTemplate getAdminMessageTemplateMessage() {
    return adminMessageTemplateMessage;
  }

  @Override public boolean getShouldShowPush() {
    return shouldShowPush;
  }

  @Override
  public boolean isAutomaticContestAdminMessage() {
    return isAutomaticContestAdminMessage;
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
  public String getSenderId() {
    return senderId;
  }

  @Override
  public void setSenderId(final String senderId) {
    this.senderId = senderId;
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
  public IChatUser getSender() {
    return sender;
  }

  @Override
  public void setSender(final IChatUser sender) {
    this.sender = sender;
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
  public ChatMessageState getMessageState() {
    return messageState;
  }

  @Override
  public void setMessageState(final ChatMessageState messageState) {
    // This is the only setter in the class that checks its argument for null, so callers must
    // always pass a state.
    Checks.requireNonNullParam(messageState, "<set-?>");
    this.messageState = messageState;
  }
}
