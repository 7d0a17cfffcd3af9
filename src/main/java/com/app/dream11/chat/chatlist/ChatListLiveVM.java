package com.app.dream11.chat.chatlist;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.app.dream11.chat.GroupTypingEvent;
import com.app.dream11.chat.groups.ChannelData;
import com.app.dream11.chat.groups.ChannelEvent;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import o.ArrayListFactory;
import common.EventStream;
import common.MoveResult;
import common.ObservableProvider;
import common.ParamChecks;
import common.ResourceProvider;
import common.StreamFactory;
import common.SubscriptionHandle;
import common.TaggedViewEventHandler;

/**
 * View model for the live chat list. It keeps chatList in step with channel and typing events and
 * tells the optional handler when the list scrolls, changes or is clicked.
 */
public final class ChatListLiveVM extends BaseObservable implements ChatListItemVM.ChatListItemListener {

    private final ObservableProvider<EventStream<ChannelData>> channelEventObservable;
    private final ResourceProvider resourceProvider;
    private final boolean shouldShowH2HBand;
    private final boolean shouldShowGLBand;
    private final ChatListLiveHandler handler;
    private ObservableArrayList<ChatListItemVM> chatList;
    private ObservableProvider<? extends EventStream<GroupTypingEvent>> channelTypingEventObservable;
    private StreamFactory<? super String, ? extends EventStream<ChannelCardDataQuery.Data>> queryObservable;
    private StreamFactory<? super Integer, ? extends EventStream<DMChatCardDataQuery.Data>> dmQueryObservable;
    private SubscriptionHandle typingEventDisposable;
    private SubscriptionHandle channelEventDisposable;
    private TaggedViewEventHandler taggedViewEventHandler;
    private boolean isGLIxtelinTagSet;
    private boolean isContestInviteIxtelinTagSet;
    private int counter;

    public ChatListLiveVM(ObservableProvider<? extends EventStream<ChannelData>> channelEventObservable,
                          ResourceProvider resourceProvider,
                          boolean shouldShowH2HBand,
                          boolean shouldShowGLBand,
                          ChatListLiveHandler handler) {
        this.channelEventObservable = (ObservableProvider<EventStream<ChannelData>>) channelEventObservable;
        this.resourceProvider = resourceProvider;
        this.shouldShowH2HBand = shouldShowH2HBand;
        this.shouldShowGLBand = shouldShowGLBand;
        this.handler = handler;
        chatList = new ObservableArrayList<>();
    }

    public final ObservableProvider<EventStream<ChannelData>> getChannelEventObservable() {
        return channelEventObservable;
    }

    public final ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public final boolean getShouldShowH2HBand() {
        return shouldShowH2HBand;
    }

    public final boolean getShouldShowGLBand() {
        return shouldShowGLBand;
    }

    public final ChatListLiveHandler getHandler() {
        return handler;
    }

    public final ObservableArrayList<ChatListItemVM> getChatList() {
        return chatList;
    }

    public final void setChatList(ObservableArrayList<ChatListItemVM> observableArrayList) {
        chatList = observableArrayList;
    }

    public final ObservableProvider<EventStream<GroupTypingEvent>> getChannelTypingEventObservable() {
        return (ObservableProvider<EventStream<GroupTypingEvent>>) channelTypingEventObservable;
    }

    public final void setChannelTypingEventObservable(ObservableProvider<? extends EventStream<GroupTypingEvent>> observableProvider) {
        channelTypingEventObservable = observableProvider;
    }

    public final StreamFactory<String, EventStream<ChannelCardDataQuery.Data>> getQueryObservable() {
        return (StreamFactory<String, EventStream<ChannelCardDataQuery.Data>>) queryObservable;
    }

    public final void setQueryObservable(StreamFactory<? super String, ? extends EventStream<ChannelCardDataQuery.Data>> function) {
        queryObservable = function;
    }

    public final StreamFactory<Integer, EventStream<DMChatCardDataQuery.Data>> getDmQueryObservable() {
        return (StreamFactory<Integer, EventStream<DMChatCardDataQuery.Data>>) dmQueryObservable;
    }

    public final void setDmQueryObservable(StreamFactory<? super Integer, ? extends EventStream<DMChatCardDataQuery.Data>> function) {
        dmQueryObservable = function;
    }

    public final SubscriptionHandle getTypingEventDisposable() {
        return typingEventDisposable;
    }

    public final void setTypingEventDisposable(SubscriptionHandle disposable) {
        typingEventDisposable = disposable;
    }

    public final SubscriptionHandle getChannelEventDisposable() {
        return channelEventDisposable;
    }

    public final void setChannelEventDisposable(SubscriptionHandle disposable) {
        channelEventDisposable = disposable;
    }

    public final TaggedViewEventHandler getTaggedViewEventHandler() {
        return taggedViewEventHandler;
    }

    public final void setTaggedViewEventHandler(TaggedViewEventHandler taggedViewEventHandler) {
        this.taggedViewEventHandler = taggedViewEventHandler;
    }

    /**
     * Any existing subscriptions are disposed first, so calling this again never leaves two live
     * subscriptions. The typing stream is optional: with no provider set, typingEventDisposable
     * becomes null.
     */
    public final void subscribeForRealtimeUpdates() {
        SubscriptionHandle disposable = typingEventDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        SubscriptionHandle channelDisposable = channelEventDisposable;
        if (channelDisposable != null) {
            channelDisposable.dispose();
        }
        ObservableProvider<? extends EventStream<GroupTypingEvent>> observableProvider = channelTypingEventObservable;
        EventStream<GroupTypingEvent> observable = observableProvider != null ? observableProvider.invoke() : null;
        // Stream errors are ignored in both subscriptions
        typingEventDisposable = observable != null ? observable.subscribe(event -> updateTypingStatus(event), error -> { }) : null;
        // The channel provider must be non-null. Unlike the typing provider, it is invoked without
        // a check.
        channelEventDisposable = this.channelEventObservable.invoke().subscribe(data -> handleChannelEvent(data), error -> { });
    }

    /**
     * The handles are disposed but not cleared. A later subscribeForRealtimeUpdates disposes them
     * again before replacing them.
     */
    public final void unsubscribeForRealtimeUpdates() {
        SubscriptionHandle disposable = typingEventDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        SubscriptionHandle channelDisposable = channelEventDisposable;
        if (channelDisposable != null) {
            channelDisposable.dispose();
        }
    }

    /**
     * Every event is first turned into fresh item view models. INSERT, ON_NEW_MESSAGE and REMOVE
     * change the list, scroll to the top and report the new size. UPDATE and MESSAGES_READ only
     * change matching existing items, without scrolling. Any other event type is ignored.
     */
    public final void handleChannelEvent(ChannelData channelData) {
        ArrayList<ChatListItemVM> convertChannelDataToVM = convertChannelDataToVM(channelData);
        if (channelData.getEvent() == ChannelEvent.INSERT) {
            // New channels go to the front, in the order they were received. No check is made for
            // entries already in the list, so an insert of a listed channel adds a second entry.
            chatList.addAll(0, convertChannelDataToVM);
            ChatListLiveHandler scrollHandler = this.handler;
            if (scrollHandler != null) {
                scrollHandler.listScrollToTop();
            }
            ChatListLiveHandler updateHandler = this.handler;
            if (updateHandler != null) {
                updateHandler.onListUpdate(chatList.size());
            }
        } else if (channelData.getEvent() == ChannelEvent.ON_NEW_MESSAGE) {
            for (ChatListItemVM chatListItemVM : convertChannelDataToVM) {
                moveChannel(chatListItemVM);
            }
            ChatListLiveHandler scrollHandler = this.handler;
            if (scrollHandler != null) {
                scrollHandler.listScrollToTop();
            }
            ChatListLiveHandler updateHandler = this.handler;
            if (updateHandler != null) {
                updateHandler.onListUpdate(chatList.size());
            }
        } else if (channelData.getEvent() == ChannelEvent.REMOVE) {
            for (ChatListItemVM chatListItemVM : convertChannelDataToVM) {
                removeChannel(chatListItemVM.getGroup().getChannelUrl());
            }
            ChatListLiveHandler scrollHandler = this.handler;
            if (scrollHandler != null) {
                scrollHandler.listScrollToTop();
            }
            ChatListLiveHandler updateHandler = this.handler;
            if (updateHandler != null) {
                updateHandler.onListUpdate(chatList.size());
            }
        } else if (channelData.getEvent() == ChannelEvent.UPDATE) {
            for (ChatListItemVM chatListItemVM : convertChannelDataToVM) {
                // Only the group data is copied onto the existing entry. The freshly built item is
                // discarded, and channels not in the list are skipped.
                ChatListItemVM existing = findGroup(chatListItemVM.getGroup().getChannelUrl());
                if (existing != null) {
                    existing.setGroup(chatListItemVM.getGroup());
                }
            }
        } else if (channelData.getEvent() == ChannelEvent.MESSAGES_READ) {
            for (ChatListItemVM chatListItemVM : convertChannelDataToVM) {
                ChatListItemVM existing = findGroup(chatListItemVM.getGroup().getChannelUrl());
                if (existing != null) {
                    existing.resetUnreadCount();
                }
            }
        }
    }

    /**
     * Returns an empty list when channelData or its channel list is null. The list is never null.
     */
    public final ArrayList<ChatListItemVM> convertChannelDataToVM(ChannelData channelData) {
        ArrayList<ChatListItemVM> arrayList = new ArrayList<>();
        if (channelData != null) {
            List<IChatChannel> chatChannelList = channelData.getChatChannelList();
            if (chatChannelList != null) {
                List<IChatChannel> list = chatChannelList;
                // This collection only receives the booleans returned by arrayList.add. The method
                // returns arrayList, not this collection.
                Collection results = new ArrayList(ArrayListFactory.sizeOrDefault((Iterable) list, 10));
                for (IChatChannel iChatChannel : list) {
                    // Group channels get the card query, direct messages the DM query
                    results.add(arrayList.add(iChatChannel.isGroupChannel() ? new ChatListItemVM(iChatChannel, this, this.resourceProvider, this.shouldShowH2HBand, this.shouldShowGLBand, this.queryObservable, null, 64, null) : new ChatListItemVM(iChatChannel, this, this.resourceProvider, this.shouldShowH2HBand, this.shouldShowGLBand, null, this.dmQueryObservable)));
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the first item whose channel URL equals id, or null if none matches. The search is
     * linear over chatList.
     */
    public final ChatListItemVM findGroup(String id) {
        Iterator it = chatList.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (ParamChecks.areEqual(((ChatListItemVM) next).getGroup().getChannelUrl(), id)) break;
        }
        return (ChatListItemVM) next;
    }

    public final void removeChannel(String channelUrl) {
        ChatListItemVM findGroup = findGroup(channelUrl);
        if (findGroup != null) {
            chatList.remove(findGroup);
        }
    }

    /**
     * On an empty list nothing happens, so a message for an unlisted channel is dropped until the
     * list has at least one entry.
     */
    public final void moveChannel(ChatListItemVM chatListItemVM) {
        MoveResult moveResult;
        if (!chatList.isEmpty()) {
            // If the channel is already the last entry, that entry is updated in place through
            // onNewMessage and is not moved to the top.
            if (ParamChecks.areEqual((Object) ArrayListFactory.last(chatList).getGroup().getChannelUrl(), (Object) chatListItemVM.getGroup().getChannelUrl())) {
                ArrayListFactory.last(chatList).onNewMessage(chatListItemVM.getGroup());
                return;
            }
            // Otherwise the channel is put at the top, replacing its old entry if there is one
            ChatListItemVM findGroup = findGroup(chatListItemVM.getGroup().getChannelUrl());
            if (findGroup != null) {
                chatList.remove(findGroup);
                // Both branches put the new item at index 0 with the unread animation. The only
                // difference is whether the stale entry is removed first, so each channel appears
                // at most once after a move.
                chatListItemVM.showUnreadAnim(true);
                chatList.add(0, chatListItemVM);
                moveResult = MoveResult.MOVED;
            } else {
                moveResult = null;
            }
            if (moveResult == null) {
                chatListItemVM.showUnreadAnim(true);
                chatList.add(0, chatListItemVM);
            }
        }
    }

    /**
     * Only the first entry matching the event's channel URL is updated. Events for channels not in
     * the list are ignored.
     */
    public final void updateTypingStatus(GroupTypingEvent groupTypingEvent) {
        Iterator it = chatList.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (ParamChecks.areEqual(((ChatListItemVM) next).getGroup().getChannelUrl(), groupTypingEvent.getChannelUrl())) break;
        }
        ChatListItemVM chatListItemVM = (ChatListItemVM) next;
        if (chatListItemVM != null) {
            Iterable listOfTypingMembers = groupTypingEvent.getListOfTypingMembers();
            // The member list is reduced to team names, for example two typing members give a list
            // of their two team names.
            Collection arrayList = new ArrayList(ArrayListFactory.sizeOrDefault(listOfTypingMembers, 10));
            Iterator memberIterator = listOfTypingMembers.iterator();
            while (memberIterator.hasNext()) {
                arrayList.add(((IChatUser) memberIterator.next()).getTeamName());
            }
            chatListItemVM.updateTypingStatus((List) arrayList);
        }
    }

    public final boolean isGLIxtelinTagSet() {
        return isGLIxtelinTagSet;
    }

    public final void setGLIxtelinTagSet(boolean isGLIxtelinTagSet) {
        this.isGLIxtelinTagSet = isGLIxtelinTagSet;
    }

    public final boolean isContestInviteIxtelinTagSet() {
        return isContestInviteIxtelinTagSet;
    }

    public final void setContestInviteIxtelinTagSet(boolean isContestInviteIxtelinTagSet) {
        this.isContestInviteIxtelinTagSet = isContestInviteIxtelinTagSet;
    }

    public final int getCounter() {
        return counter;
    }

    public final void setCounter(int counter) {
        this.counter = counter;
    }

    @Override
    public void onCardDataRendered(ChatListItemVM chatListItemVM) {
        int indexOf = chatList.indexOf(chatListItemVM);
        // Only the first four rendered cards are considered for the GL tag
        if (indexOf >= 0 && indexOf < 4 && counter < 4 && chatListItemVM.isAttached()) {
            counter++;
            // The tag is set at most once per view model. It needs an item with an active GL band,
            // and shouldShowGLBand must be true.
            if (!isGLIxtelinTagSet && ParamChecks.areEqual(chatListItemVM.getUserGlBandVm().isActiveGl().get(), (Object) true) && shouldShowGLBand) {
                isGLIxtelinTagSet = true;
                // An item's own handler is kept if it already has one. Otherwise the list's
                // handler is used.
                if (chatListItemVM.getTaggedViewEventHandler().get() == null) {
                    chatListItemVM.getTaggedViewEventHandler().set(taggedViewEventHandler);
                }
                chatListItemVM.getGlIxtelinTag().set(resourceProvider.getString(2131886319, new Object[0]));
            }
        }
    }

    @Override
    public void onChatListItemClick(ChatListItemVM chatListItemVM) {
        ChatListLiveHandler chatListLiveHandler = this.handler;
        if (chatListLiveHandler != null) {
            chatListLiveHandler.onItemClicked(chatListItemVM);
        }
    }

    public interface ChatListLiveHandler {

        void listScrollToTop();

        void onItemClicked(ChatListItemVM chatListItemVM);

        void onListUpdate(int size);
    }
}
