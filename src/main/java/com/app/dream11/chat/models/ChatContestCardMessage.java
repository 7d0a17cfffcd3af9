/*
 * Wraps a Sendbird user message, its sender and an optional reply as a text message that also
 * carries a contest card and a function producing an observable of the card's dynamic query data.
 * The function is stored, not called; consumers fetch it with getQueryObservable and apply it to
 * the card when they need fresh data.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IContestCardMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.UserMessage;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import shared.ParamChecks;

public final class ChatContestCardMessage extends TextMessage implements IContestCardMessage {
  private final ChatContestCard contestCard;

  private final Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> queryObservable;

  public ChatContestCardMessage(UserMessage message,
                                IChatUser sender,
                                ReplyMessage replyMessage,
                                ChatContestCard contestCard,
                                Function1<? super ChatContestCard, ? extends Observable<DynamicContestChatCardQuery.Data>> queryObservable) {
    // Null goes to TextMessage as the third argument, so this kind of message supplies no value
    // for it.
    super(message, sender, null, replyMessage);
    ParamChecks.checkNotNullParameter(message, "message");
    ParamChecks.checkNotNullParameter(sender, "sender");
    ParamChecks.checkNotNullParameter(queryObservable, "queryObservable");

    // Unlike the message, sender and function, the card is not null-checked, so getContestCard may
    // return null.
    this.contestCard = contestCard;
    this.queryObservable = (Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>>) queryObservable;
  }

  @Override
  public ChatContestCard getContestCard() {
    return contestCard;
  }

  @Override
  public Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> getQueryObservable() {
    return queryObservable;
  }
}
