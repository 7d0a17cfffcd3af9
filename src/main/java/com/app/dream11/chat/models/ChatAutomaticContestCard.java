/*
 * Wraps a Sendbird admin message as a chat item that carries a contest card, a template describing
 * the admin message, a push flag and a function that turns the card into an observable of the
 * card's dynamic query data. The constructor fixes the card, template, flag and function, and
 * seeds the text from the admin message. Sender details, link preview, text and delivery state
 * stay mutable, so later code can fill them in after construction, while the getters hand back
 * whatever is currently stored.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAutomaticContestCard;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;

import kotlin.jvm.functions.Function1;
import common.LinkPreview;
import io.reactivex.Observable;
import shared.ParamChecks;

public final class ChatAutomaticContestCard extends BaseChatMessage implements IAutomaticContestCard {
  /**
   * Set to true in the constructor and never changed, so every instance reports itself as an
   * automatic contest admin message.
   */
  private final boolean isAutomaticContestAdminMessage;

  private final AdminMessageTemplate adminMessageTemplateMessage;

  private final ChatContestCard contestCard;

  private final boolean shouldShowPush;

  /**
   * Stored without being applied; callers fetch it through getQueryObservable and decide when to
   * call it with the card, so building this message starts no query.
   */
  private final Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> queryObservable;

  private String message;

  private String senderName;

  private String senderId;

  private String senderTeamName;

  /**
   * Always the empty string here, because it is final and assigned only in the constructor.
   */
  private final String localId;

  private IChatUser sender;

  private LinkPreview linkPreview;

  private ChatMessageState messageState;

  public ChatAutomaticContestCard(AdminMessage message,
                                  AdminMessageTemplate adminMessageTemplateMessage,
                                  boolean shouldShowPush,
                                  ChatContestCard contestCard,
                                  Function1<? super ChatContestCard, ? extends Observable<DynamicContestChatCardQuery.Data>> queryObservable) {
    // The superclass receives the message before the null checks below run, so those checks only
    // happen after it has been handed over.
    super((BaseMessage) message);
    ParamChecks.checkNotNullParameter(message, "message");
    ParamChecks.checkNotNullParameter(adminMessageTemplateMessage, "adminMessageTemplateMessage");
    ParamChecks.checkNotNullParameter(contestCard, "contestCard");
    ParamChecks.checkNotNullParameter(queryObservable, "queryObservable");

    this.adminMessageTemplateMessage = adminMessageTemplateMessage;
    this.shouldShowPush = shouldShowPush;
    this.contestCard = contestCard;
    // Narrowing the wildcard type needs an unchecked cast; generics are erased, so the stored
    // function is the same object that was passed in.
    this.queryObservable = (Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>>) queryObservable;
    this.isAutomaticContestAdminMessage = true;
    // The text starts as the admin message body and can later be replaced through setMessage.
    this.message = message.getMessage();
    this.localId = "";
    // Starts as SENT; setMessageState can change it, but never to null.
    this.messageState = ChatMessageState.SENT;
  }

  @Override
  public AdminMessageTemplate getAdminMessageTemplateMessage() {
    return adminMessageTemplateMessage;
  }

  @Override
  public ChatContestCard getContestCard() {
    return contestCard;
  }

  @Override
  public boolean getShouldShowPush() {
    return shouldShowPush;
  }

  @Override
  public Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> getQueryObservable() {
    return queryObservable;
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
  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String getSenderName() {
    // Sender name, id and team name stay null until their setters run, since the constructor
    // leaves them unset.
    return senderName;
  }

  @Override
  public void setSenderName(String senderName) {
    this.senderName = senderName;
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
  public String getSenderTeamName() {
    return senderTeamName;
  }

  @Override
  public void setSenderTeamName(String senderTeamName) {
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
  public void setSender(IChatUser sender) {
    this.sender = sender;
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
    // Rejecting null here means getMessageState never returns null once the object is constructed.
    ParamChecks.checkNotNullParameter(messageState, "<set-?>");
    this.messageState = messageState;
  }
}
