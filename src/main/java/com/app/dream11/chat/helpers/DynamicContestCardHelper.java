/*
 * Walks every message of every chat section on the io scheduler and marks each attached dynamic
 * contest card as stale unless its match status is final. The returned Disposable belongs to the
 * caller, who disposes it to stop the walk.
 */
package com.app.dream11.chat.helpers;

import androidx.databinding.ObservableList;

import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;

import o.ChatSection;
import o.Checks;
import io.reactivex.disposables.Disposable;
import o.MatchStatusUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class DynamicContestCardHelper {
  public final Disposable updateCurrentContestJoinedCardData(
      ObservableList<ChatSection<ChatMessageSectionKey, ChatMessageVM>> listOfMessages) {
    Checks.checkParameter(listOfMessages, "listOfMessages");
    Disposable disposable = Observable.fromIterable(listOfMessages)
        .map(section -> {
          Checks.checkParameter(section, "it");
          return section.getMessages();
        })
        .flatMapIterable(messages -> {
          Checks.checkParameter(messages, "it");
          return messages;
        })
        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        .subscribe(messageVM -> {
          DynamicChatContestCardVM contestCard = messageVM.getChatDynamicContestCard();
          // Messages without a contest card are skipped, as are cards whose match status
          // MatchStatusUtils reports as final.
          if (contestCard != null && !MatchStatusUtils.isFinalStatus(contestCard.getMatchStatus())) {
            contestCard.markDataAsStale();
          }
        });
    Checks.checkExpression(disposable, "fromIterable(listOfMessa…      }\n                }");
    return disposable;
  }
}
