/*
 * Turns chat messages into ChatMessageVM objects, groups them into per-day sections, and merges
 * them into a chat window's existing sections. Consecutive messages from the same sender are
 * collapsed: the earlier one loses its profile picture and the later one loses its team name. This
 * happens both inside a batch and where a new batch meets an existing section. The fetch methods
 * wrap IChatChannel streams and convert each emitted list through convertToMessageVM.
 * getMessageIndex maps a timestamp back to a row in the flat header-plus-messages list, and
 * getTypingIndicator builds the typing text.
 */
package com.app.dream11.chat.helpers;

import androidx.databinding.ObservableList;

import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.chat.models.ListDirection;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import o.ArrayListFactory;
import o.ChatSection;
import o.Checks;
import o.DateUtils;
import io.reactivex.Observable;
import o.ResourceProvider;
import io.reactivex.schedulers.Schedulers;
import o.SectionedMessages;

public final class ChatWindowMessagingHelper {

  /**
   * Builds one view model with profile picture and team name both shown; the grouping methods
   * later clear them for runs by the same sender. sentBySelf compares the sender id with
   * currentUserId. When the message quotes a parent, a ReplyToMessageVM is attached. Its own
   * sentBySelf is computed the same way from the parent's sender, and the message view model
   * itself is passed to it as the reply handler.
   */
  public final ChatMessageVM getMessageVM(IMessage message, IMessageHandler messageHandler,
      ResourceProvider resourceProvider, String currentUserId) {
    Checks.checkParameter(message, "message");
    Checks.checkParameter(messageHandler, "handler");
    Checks.checkParameter(resourceProvider, "resourceProvider");
    Checks.checkParameter(currentUserId, "currentUserId");

    ChatMessageVM messageVM = new ChatMessageVM(message, resourceProvider);
    messageVM.setShowProfilePic(true);
    messageVM.setSentBySelf(Checks.areEqual(message.getSenderId(), currentUserId));
    messageVM.setShowUserTeamName(true);
    messageVM.setMessageHandler(messageHandler);

    ReplyMessage parentMessage = message.getParentMessage();
    if (parentMessage != null) {
      boolean parentSentBySelf = Checks.areEqual(parentMessage.getSenderReply().getId(), currentUserId);
      ReplyToMessageVM parentMessageVm = new ReplyToMessageVM(parentMessage, parentSentBySelf, resourceProvider,
          (ReplyToMessageVM.ReplyMessageHandler) messageVM);
      messageVM.setParentMessageVM(parentMessageVm);
    }

    return messageVM;
  }

  /**
   * Groups the batch by day via createSections, which also records each id and timestamp in
   * messageMap, and folds each group into the matching section of chatWindowVM. Returns how many
   * sections were empty before this call and got filled, not a message count. For example, a batch
   * spanning today and yesterday where only today already had messages returns 1. HashMap key
   * order is arbitrary, so sections are visited in no fixed order.
   */
  public final int addListOfMessages(List<ChatMessageVM> messageList, ListDirection listDirection,
      BaseChatWindowVM chatWindowVM, HashMap<Long, Long> messageMap) {
    Checks.checkParameter(messageList, "messageList");
    Checks.checkParameter(listDirection, "listDirection");
    Checks.checkParameter(chatWindowVM, "chatWindowVM");
    Checks.checkParameter(messageMap, "messageMap");
    Map<ChatMessageSectionKey, List<ChatMessageVM>> map = this.createSections(messageList, messageMap);
    int i = 0;

    for (ChatMessageSectionKey key : map.keySet()) {
      List<ChatMessageVM> messages = map.get(key);
      if (messages != null) {
        ChatSection<ChatMessageSectionKey, ChatMessageVM> section = chatWindowVM.getSection(key);
        if (!messages.isEmpty()) {
          // An empty section takes the group as is; there is no neighbouring message to compare
          // for collapsing.
          if (section.getMessages().isEmpty()) {
            section.addMessages(messages);
            ++i;
          } else if (listDirection == ListDirection.BOTTOM) {
            ChatMessageVM lastMessageOfSectionAtBottom = ArrayListFactory.last(section.getMessages());
            configureForSameSenderForAddingInBottom(lastMessageOfSectionAtBottom, ArrayListFactory.first(messages));
            section.addMessages(messages);
          } else if (listDirection == ListDirection.TOP) {
            ChatMessageVM firstMessageOfSectionAtBottom = ArrayListFactory.first(section.getMessages());
            configureMergingOnTop(ArrayListFactory.last(messages), firstMessageOfSectionAtBottom);
            section.setMessages(messages);
          }
        }
      }
    }

    return i;
  }

  /**
   * Same effect as configureForSameSenderForAddingInBottom, with arguments named for a batch
   * placed above. If both share a sender, the lower message hides its team name and the upper one
   * hides its profile picture. A run therefore shows the name once at its top and the picture once
   * at its bottom.
   */
  public final void configureMergingOnTop(ChatMessageVM lastMessageOfSectionAtTop, ChatMessageVM
      firstMessageOfSectionAtBottom) {
    Checks.checkParameter(lastMessageOfSectionAtTop, "lastMessageOfSectionAtTop");
    Checks.checkParameter(firstMessageOfSectionAtBottom, "firstMessageOfSectionAtBottom");
    if (firstMessageOfSectionAtBottom.isSameSender(lastMessageOfSectionAtTop)) {
      firstMessageOfSectionAtBottom.setShowUserTeamName(false);
      lastMessageOfSectionAtTop.setShowProfilePic(false);
    }

  }

  /**
   * Converts in list order with one getMessageVM call per item, so output index matches input
   * index; an empty input gives an empty list. Initial capacity comes from
   * ArrayListFactory.collectionSizeOrDefault, with 10 as the fallback.
   */
  public final List<ChatMessageVM> convertToMessageVM(List<? extends IMessage> list, IMessageHandler messageHandler,
      ResourceProvider resourceProvider, String currentUserId) {
    Checks.checkParameter(list, "list");
    Checks.checkParameter(messageHandler, "handler");
    Checks.checkParameter(resourceProvider, "resourceProvider");
    Checks.checkParameter(currentUserId, "currentUserId");
    Collection<ChatMessageVM> messageVMs = new ArrayList<>(
        ArrayListFactory.collectionSizeOrDefault(list, 10));

    for (IMessage it : list) {
      messageVMs.add(this.getMessageVM(it, messageHandler, resourceProvider, currentUserId));
    }

    return (List<ChatMessageVM>) messageVMs;
  }

  /**
   * Buckets messages by the start of the day of their timestamp, keeping input order inside each
   * bucket, and collapses each message against the one added just before it in that bucket. As a
   * side effect every message id is put into messageMap mapped to its timestamp; a duplicate id
   * overwrites the earlier entry. Example: A then B from one sender on one day become [A, B], with
   * A's profile picture hidden and B's team name hidden.
   */
  public final Map<ChatMessageSectionKey, List<ChatMessageVM>> createSections(List<ChatMessageVM> messageList,
      HashMap<Long, Long> messageMap) {
    Checks.checkParameter(messageList, "messageList");
    Checks.checkParameter(messageMap, "messageMap");
    HashMap<ChatMessageSectionKey, List<ChatMessageVM>> map = new HashMap<>();

    for (ChatMessageVM messageVM : messageList) {
      messageMap.put(messageVM.getIMessage().getMessageId(), messageVM.getIMessage().getMessageTimestamp());
      Number day = DateUtils.toStartOfDay(Long.valueOf(messageVM.getIMessage().getMessageTimestamp()));
      Checks.checkExpression(day, "day");
      // Grouping through map.get relies on keys built from the same day comparing equal.
      ChatMessageSectionKey chatMessageKey = new ChatMessageSectionKey(day.longValue());
      ArrayList<ChatMessageVM> list = (ArrayList<ChatMessageVM>) map.get(chatMessageKey);
      if (list == null) {
        list = new ArrayList<>();
        map.put(chatMessageKey, list);
      }

      Checks.checkExpression(list, "map[chatMessageKey] ?: A…Key] = this\n            }");
      // Only a non-empty bucket has a previous message to compare with; the first message of each
      // day is left unchanged here.
      if (list.size() > 0) {
        ChatMessageVM lastMessageOfSectionAtTop = list.get(list.size() - 1);
        Checks.checkExpression(lastMessageOfSectionAtTop, "list[list.size - 1]");
        this.configureForSameSenderForAddingInBottom(lastMessageOfSectionAtTop, messageVM);
      }

      list.add(messageVM);
    }

    return map;
  }

  /**
   * Compares the upper message with the one directly below it. On a match the lower one drops its
   * team name and the upper one drops its profile picture; different senders leave both unchanged.
   */
  public final void configureForSameSenderForAddingInBottom(ChatMessageVM lastMessageOfSectionAtTop,
      ChatMessageVM firstMessageOfSectionAtBottom) {
    Checks.checkParameter(lastMessageOfSectionAtTop, "lastMessageOfSectionAtTop");
    Checks.checkParameter(firstMessageOfSectionAtBottom, "firstMessageOfSectionAtBottom");
    if (lastMessageOfSectionAtTop.isSameSender(firstMessageOfSectionAtBottom)) {
      firstMessageOfSectionAtBottom.setShowUserTeamName(false);
      lastMessageOfSectionAtTop.setShowProfilePic(false);
    }
  }

  /**
   * Loads messages after timestamp on the io scheduler and delivers them on the Android main
   * thread. The map step follows observeOn, so the conversion to view models runs on the main
   * thread.
   */
  public final Observable<List<ChatMessageVM>> fetchMessagesAfterTime(long timestamp,
      IChatChannel chatChannel, IMessageHandler messageHandler, ResourceProvider resourceProvider,
      String currentUserId, boolean fetchFromNetwork) {
    Checks.checkParameter(chatChannel, "chatChannel");
    Checks.checkParameter(messageHandler, "messageHandler");
    Checks.checkParameter(resourceProvider, "resourceProvider");
    Checks.checkParameter(currentUserId, "currentUserId");
    Observable<List<ChatMessageVM>> observable = chatChannel.fetchNextMessages(timestamp, fetchFromNetwork)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(it -> {
          Checks.checkParameter(ChatWindowMessagingHelper.this, "this$0");
          Checks.checkParameter(messageHandler, "$messageHandler");
          Checks.checkParameter(resourceProvider, "$resourceProvider");
          Checks.checkParameter(currentUserId, "$currentUserId");
          Checks.checkParameter(it, "it");
          return convertToMessageVM(it, messageHandler, resourceProvider, currentUserId);
        });
    Checks.checkExpression(observable, "chatChannel.fetchNextMes…erId ?: \"\")\n            }");
    return observable;
  }

  /**
   * Counterpart of fetchMessagesAfterTime for older messages, using fetchPreviousSucceededMessages
   * with the same threading and conversion.
   */
  public final Observable<List<ChatMessageVM>> fetchMessagesBeforeTime(long timestamp, IChatChannel chatChannel,
      IMessageHandler messageHandler, ResourceProvider resourceProvider, String currentUserId,
      boolean fetchFromNetwork) {
    Checks.checkParameter(chatChannel, "chatChannel");
    Checks.checkParameter(messageHandler, "messageHandler");
    Checks.checkParameter(resourceProvider, "resourceProvider");
    Checks.checkParameter(currentUserId, "currentUserId");
    Observable<List<ChatMessageVM>> observable = chatChannel.fetchPreviousSucceededMessages(timestamp, fetchFromNetwork)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(it -> {
          Checks.checkParameter(ChatWindowMessagingHelper.this, "this$0");
          Checks.checkParameter(messageHandler, "$messageHandler");
          Checks.checkParameter(resourceProvider, "$resourceProvider");
          Checks.checkParameter(currentUserId, "$currentUserId");
          Checks.checkParameter(it, "it");
          return convertToMessageVM(it, messageHandler, resourceProvider, currentUserId);
        });
    Checks.checkExpression(observable, "chatChannel.fetchPreviou…          )\n            }");
    return observable;
  }

  /**
   * Asks the channel for messages around messageTimestamp, with the same io-to-main-thread switch
   * and conversion as the other fetch methods.
   */
  public final Observable<List<ChatMessageVM>> fetchPreviousNextAndSpecifiedMessage(IChatChannel chatChannel,
      long messageTimestamp, IMessageHandler messageHandler, String currentUserId, ResourceProvider resourceProvider,
      boolean fetchFromNetwork) {
    Checks.checkParameter(chatChannel, "chatChannel");
    Checks.checkParameter(messageHandler, "messageHandler");
    Checks.checkParameter(currentUserId, "currentUserId");
    Checks.checkParameter(resourceProvider, "resourceProvider");
    Observable<List<ChatMessageVM>> observable = chatChannel.getPreviousAndNextMessages(messageTimestamp, fetchFromNetwork)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(it -> {
          Checks.checkParameter(ChatWindowMessagingHelper.this, "this$0");
          Checks.checkParameter(messageHandler, "$messageHandler");
          Checks.checkParameter(resourceProvider, "$resourceProvider");
          Checks.checkParameter(currentUserId, "$currentUserId");
          Checks.checkParameter(it, "it");
          return convertToMessageVM(it, messageHandler, resourceProvider, currentUserId);
        });
    Checks.checkExpression(observable, "chatChannel.getPreviousA…          )\n            }");
    return observable;
  }

  /**
   * Unlike the other fetch methods, no subscribeOn or observeOn is applied, so the threads used
   * are those of the channel's observable and the caller's subscription.
   */
  public final Observable<List<ChatMessageVM>> fetchInitialMessages(IChatChannel chatChannel,
      IMessageHandler messageHandler, String currentUserId, ResourceProvider resourceProvider,
      boolean fetchFromNetwork) {
    Checks.checkParameter(chatChannel, "chatChannel");
    Checks.checkParameter(messageHandler, "messageHandler");
    Checks.checkParameter(currentUserId, "currentUserId");
    Checks.checkParameter(resourceProvider, "resourceProvider");
    return chatChannel.fetchInitialMessages(fetchFromNetwork).map(it -> {
      Checks.checkParameter(ChatWindowMessagingHelper.this, "this$0");
      Checks.checkParameter(messageHandler, "$messageHandler");
      Checks.checkParameter(resourceProvider, "$resourceProvider");
      Checks.checkParameter(currentUserId, "$currentUserId");
      Checks.checkParameter(it, "it");
      return convertToMessageVM(it, messageHandler, resourceProvider, currentUserId);
    });
  }

  /**
   * Passes the channel's change stream through unchanged; the raw IMessage items are not converted
   * to view models.
   */
  public final Observable<List<IMessage>> fetchMessagesChanges(IChatChannel chatChannel, long timestamp,
      boolean fetchFromNetwork) {
    Checks.checkParameter(chatChannel, "chatChannel");
    return chatChannel.fetchMessagesChanges(timestamp, fetchFromNetwork);
  }

  /**
   * Finds a message by exact timestamp and returns its row in a flat list where each section
   * contributes one header row followed by its messages, paired with the message view model.
   * Returns (-1, null) when no section has that day or no message matches. The section is chosen
   * by comparing its date with the start of the day of timestamp, and the first match is taken.
   */
  public final Pair<Integer, ChatMessageVM> getMessageIndex(
      SectionedMessages<ChatMessageSectionKey, ChatMessageVM> messages, long timestamp) {
    Checks.checkParameter(messages, "messages");
    Number day = DateUtils.toStartOfDay(Long.valueOf(timestamp));
    ObservableList<ChatSection<ChatMessageSectionKey, ChatMessageVM>> sections = messages.getSections();
    List<ChatSection<ChatMessageSectionKey, ChatMessageVM>> matchingSections = new ArrayList<>();

    for (ChatSection<ChatMessageSectionKey, ChatMessageVM> section : sections) {
      long sectionDate = section.getKey().getSectionDate();
      if (day != null && sectionDate == day.longValue()) {
        matchingSections.add(section);
      }
    }

    ChatSection<ChatMessageSectionKey, ChatMessageVM> chatSection = ArrayListFactory.firstOrNull(matchingSections);
    if (chatSection != null) {
      int sectionIndex = sections.indexOf(chatSection);
      // Position in the flat list: each earlier section takes one header row plus its messages.
      int offset = -1;
      // Starting from -1 makes offset the row just before this section's header. Example: with
      // section sizes [3, 2] and the target in section 1, offset is -1 + 4 = 3, the header sits at
      // 4 and the first message at 5.
      for (int i = 0; i < sectionIndex; ++i) {
        offset += sections.get(i).getMessages().size() + 1;
      }

      List<ChatMessageVM> messageList = sections.get(sectionIndex).getMessages();
      int lower = 0;
      // upperSize is the inclusive upper bound of the search range.
      int upperSize = ArrayListFactory.lastIndex(messageList);
      int match = lower + upperSize / 2;

      // Binary search for the message with the exact timestamp inside the section.
      while (lower <= upperSize) {
        // The search relies on the section's messages being in ascending timestamp order; a
        // smaller timestamp moves the lower bound past match.
        if (messageList.get(match).getIMessage().getMessageTimestamp() < timestamp) {
          lower = match + 1;
        } else {
          if (messageList.get(match).getIMessage().getMessageTimestamp() == timestamp) {
            // offset + 1 is the header row and match + 1 steps past it, so match 0 in the example
            // above gives 5, and in section 0 it gives 1.
            return new Pair<>(offset + 1 + match + 1, messageList.get(match));
          }

          // A larger timestamp narrows the range to below match. If no entry equals timestamp,
          // lower passes upperSize and the loop ends without a result.
          upperSize = match - 1;
        }

        match = (lower + upperSize) / 2;
      }
    }

    return new Pair<>(-1, null);
  }

  /**
   * Returns an empty string when nobody is typing, the single member's string itself when exactly
   * one is, and a string resource from resourceProvider when two or more are.
   */
  public final String getTypingIndicator(List<String> memberList, ResourceProvider resourceProvider) {
    Checks.checkParameter(memberList, "memberList");
    Checks.checkParameter(resourceProvider, "resourceProvider");
    String indicator;
    if (memberList.isEmpty()) {
      indicator = "";
    } else {
      indicator = memberList.size() == 1 ? memberList.get(0) : resourceProvider.getString(2131887331, new Object[0]);
    }

    return indicator;
  }
}
