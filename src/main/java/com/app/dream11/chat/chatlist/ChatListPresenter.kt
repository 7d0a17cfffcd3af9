/*
 * Drives the chat list screen: it builds the ChatListVM, loads pages of group and direct-message
 * channels through a GroupListQuery and turns UI callbacks into view events, analytics and
 * navigation. A load runs as a chain on chatFeature.connectChat(): it fetches a page from the
 * shared groupListQuery, then onListLoadSuccess or onListLoadFailure fills or reports the list,
 * and resetData disconnects the chat and clears the loading flags. Lifecycle callbacks connect on
 * ON_START and dispose and disconnect on ON_STOP, through the shared connectionDisposable.
 * Real-time reloads come from connection and feature-update subscriptions collected in
 * realTimeUpdatesListeners, which subscribeForRealtimeUpdates fills and
 * unsubscribeForRealtimeUpdates or onDestroy release. isFirstAPICall makes the promotion banner
 * fetch on start happen only until the first successful connection.
 */
package com.app.dream11.chat.chatlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11Pro.R
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import common.BasePresenter
import common.ChatAnalytics
import common.ChatCountProperty
import common.ChatFabClickedEvent
import common.ChatListErrorEvent
import common.ChatListListener
import common.ContactSyncFeature
import common.ErrorLogger
import common.ErrorMessage
import common.ErrorMessageProperty
import common.HttpCodeProperty
import common.PageNameProperty
import common.PageSelectedEvent
import common.PerformanceEvent
import common.PopupItemClickHandler
import common.PopupMenuItem
import common.ReactCallbackKey
import common.ReactCallbackRegistry
import common.ResourceProvider
import common.SafeExecutor
import common.ScreenProperty
import common.SocialFeature
import common.TaggedViewEventHandler
import common.ViewEvent
import o.BackStackRecord
import o.`MetadataListReader$ByteBufferReader`
import o.getMetadataList
import o.readUnsignedShort
import o.toUnsignedShort
import o.unregisterObserver

/**
 * Acts as the VM's handler, lifecycle observer, popup item handler and pagination listener, so the
 * list view, menu and screen lifecycle all call back into this one object.
 */
class ChatListPresenter(
    val listener: ChatListListener,
    val chatFeature: IChatFeature,
    private val socialFeature: SocialFeature,
    private val contactSyncFeature: ContactSyncFeature,
    val resourceProvider: ResourceProvider
) : BasePresenter<ChatListVM>(), ChatListVM.ChatListHandler, LifecycleObserver,
    PopupItemClickHandler, PaginationRecyclerView.Listener {

    /**
     * Ids 1 to 3 and 6 to 10 tag the ViewEvents posted to the view; 4 and 5 are popup menu item
     * ids matched again in onPopupItemClick.
     */
    companion object {
        const val SCROLL_TO_TOP = 1
        const val SHOW_HIDE_EMPTY_STATE = 2
        const val DISMISS_POPUP_BOTTOM_SHEET_MENU = 3
        const val CREATE_GROUP_POP_UP_ITEM = 4
        const val START_DM_POP_UP_ITEM = 5
        const val SHOW_POPUP_BOTTOM_SHEET_MENU = 6
        const val SHOW_HIDE_SUGGESTED_PEOPLE = 7
        const val OPEN_GROUP_CHAT_WINDOW = 8
        const val OPEN_DM_CHAT_WINDOW = 9
        const val OPEN_USER_PICKER = 10
    }

    /**
     * Holds the subscriptions added by subscribeConnectionEvents and subscribeFeatureUpdateEvents;
     * values() is called on it in onDestroy and unsubscribeForRealtimeUpdates.
     */
    private val realTimeUpdatesListeners = `MetadataListReader$ByteBufferReader`()
    /**
     * Passed to getChatListQuery each time a fresh query is built.
     */
    private val CHAT_LIST_LIMIT = 100

    /**
     * Shared across loads: pagination calls reuse it so the next page continues from the same
     * query, and onListLoadSuccess reads hasMoreGroups from it.
     */
    private var groupListQuery: GroupListQuery? = null
    var connectionDisposable: readUnsignedShort? = null
    /**
     * Cleared only in the success branch of onScreenStarted, so a failed first connection lets the
     * next start fetch the promotion banner again.
     */
    private var isFirstAPICall: Boolean = true

    /**
     * These factories are handed to the VMs, and each call asks the feature for a new stream; the
     * two card-data ones print the stack trace of an error.
     */
    private val channelEventObservable: () -> unregisterObserver<ChannelData> = {
        chatFeature.subscribeChannelEvents()
    }
    private val channelMessageTypingEventObservable: () -> unregisterObserver<GroupTypingEvent> = {
        chatFeature.subscribeTypingEvent()
    }
    private val groupCardDataQueryObservable: (String) -> unregisterObserver<ChannelCardDataQuery.Data> = {
        socialFeature.getGroupCardData(it)
            .InstrumentAction(getMetadataList<Throwable> { error ->
                error.printStackTrace()
            })
    }
    private val dmCardDataQueryObservable: (Int) -> unregisterObserver<DMChatCardDataQuery.Data> = {
        socialFeature.getDMCardData(it)
            .InstrumentAction(getMetadataList<Throwable> { error ->
                error.printStackTrace()
            })
    }
    private val taggedViewEventHandler: TaggedViewEventHandler = TaggedViewEventHandler {
        socialFeature.trackEvent(it, EventTracker.IXTELIN)
    }

    /**
     * Passes this presenter in twice together with the feature flags and config, then wires the
     * live list VM with the typing, card-data and tracking hooks it needs before any load starts.
     */
    override fun initializeVM(): ChatListVM {
        return ChatListVM(
            this, resourceProvider, this, channelEventObservable,
            socialFeature.isChatListH2hEnabled(), socialFeature.isChatListFlagEnabled(), listener,
            socialFeature.getChatListConfigValue(), socialFeature.isChatListGlBandEnabled()
        ).apply {
            chatListLiveVM.channelTypingEventObservable = this@ChatListPresenter.channelMessageTypingEventObservable
            chatListLiveVM.queryObservable = this@ChatListPresenter.groupCardDataQueryObservable
            chatListLiveVM.dmQueryObservable = this@ChatListPresenter.dmCardDataQueryObservable
            chatListLiveVM.taggedViewEventHandler = this@ChatListPresenter.taggedViewEventHandler
        }
    }

    // A fresh query is created unless the next page of the current one is requested
    fun initializeGroupListQuery(reset: Boolean): GroupListQuery? {
        // Here reset is true only for a next-page request from onRequestNextPage; every other
        // caller passes false and gets a new query with pagination switched off until
        // onListLoadSuccess sets it from hasMoreGroups. If reset is true and no query exists yet,
        // null is returned and the fetch step does nothing.
        if (reset.not()) {
            groupListQuery = GroupListQuery(
                chatFeature.getChatListQuery(CHAT_LIST_LIMIT), chatFeature.getSendBirdDataExtractor()
            )
            pageVM.isPaginationEnabled().set(false)
        }
        return groupListQuery
    }

    fun onNewGroupInviteFlowState(state: FlowState) {
        if (state is GroupInviteFlowState) openChatInvite(state)
    }

    fun loadChatList(
        groupListVM: ChatListVM,
        reset: Boolean = false,
        isPullToRefresh: Boolean = false
    ) {
        // Starts the performance sequence api_initiated, api_response_received, view_render,
        // stop_tracking; the last three are posted by onListLoadSuccess or onListLoadFailure.
        postDataViewEvent(PerformanceEvent("api_initiated"))
        this.unsubscribe()
        val query = initializeGroupListQuery(reset)
        compositeDisposable.valueOf(
            chatFeature.connectChat()
                .`$values`(BackStackRecord.valueOf())
                .values(getMetadataList<IChatUser> {
                    // Pending requests are refreshed only for pull-to-refresh and retry style
                    // loads, which pass isPullToRefresh as true.
                    if (isPullToRefresh) groupListVM.pendingRequestCarousalVM.refreshPendingRequest()
                })
                .toString {
                    query?.fetchGroupList()
                }
                .Instrument(getMetadataList<readUnsignedShort> {
                    // Shows the loader and clears any earlier error when the chain is subscribed.
                    groupListVM.isLoading().set(true)
                    groupListVM.hasError.set(false)
                })
                .Instrument { -> resetData() }
                .Instrument(toUnsignedShort.valueOf())
                .values(getMetadataList<ChannelData> { resetData() })
                .InstrumentAction(getMetadataList<Throwable> {
                    // resetData also sets hasError to false, so it has to run before the flag is
                    // set to true here, or the error state would be lost.
                    resetData()
                    groupListVM.hasError.set(true)
                    if (it is ErrorModel) sendGroupListLoaderError(it)
                })
                .`$values`(
                    { channelData -> onListLoadSuccess(groupListVM, channelData, reset) },
                    { onListLoadFailure(it) }
                )
        )
    }

    /**
     * Fetches one channel and inserts it at the top level of the live list only when findGroup
     * does not already have its url, so a group reported twice is not listed twice; errors are
     * ignored apart from disconnecting.
     */
    fun fetchChannelById(channelUrl: String) {
        compositeDisposable.valueOf(
            chatFeature.connectChat()
                .`$values`(BackStackRecord.valueOf())
                .toString {
                    chatFeature.getGroupById(channelUrl)
                }
                .Instrument(toUnsignedShort.valueOf())
                .values(getMetadataList<IChatChannel> { chatFeature.disconnectChat() })
                .InstrumentAction(getMetadataList<Throwable> { chatFeature.disconnectChat() })
                .`$values`({
                    pageVM?.chatListLiveVM?.let { chatListLiveVM ->
                        if (chatListLiveVM.findGroup(it.channelUrl) == null) {
                            chatListLiveVM.handleChannelEvent(
                                ChannelData(listOf(it), ChannelEvent.INSERT)
                            )
                        }
                    }
                }, {})
        )
    }

    /**
     * Runs after every load outcome: it releases the chat connection and clears swipe, page and
     * pagination loaders plus the error flag.
     */
    private fun resetData() {
        chatFeature.disconnectChat()
        pageVM.showSwipeToRefresh.set(false)
        pageVM.isLoading().set(false)
        pageVM.paginationVM.setLoading(false)
        pageVM.hasError.set(false)
    }

    /**
     * isPagination is the reset flag from loadChatList. For example, a first load of 100 channels
     * clears the list, adds 100 and calls onListUpdate(100); a next page of 40 keeps them and
     * makes it 140. Data is appended only for INSERT events, though a non-pagination call still
     * clears the list.
     */
    private fun onListLoadSuccess(
        vm: ChatListVM,
        chatData: ChannelData,
        isPagination: Boolean
    ) {
        postDataViewEvent(PerformanceEvent("api_response_received"))
        val data = vm.chatListLiveVM.convertChannelDataToVM(chatData)
        if (isPagination.not()) vm.chatListLiveVM.chatList.clear()
        if (chatData.event == ChannelEvent.INSERT) {
            vm.chatListLiveVM.chatList.addAll(data)
            vm.onListUpdate(vm.chatListLiveVM.chatList.size)
        }
        // The loaded event is tracked only for a non-empty page; the screen name comes from the
        // flow state or defaults to chat_list.
        if (data.size > 0) {
            chatFeature.trackChatListLoadedEvent(screenNameFromFlowState, data.size)
        }
        // With no query this turns pagination off.
        vm.isPaginationEnabled().set(groupListQuery?.hasMoreGroups() ?: false)
        stopPerformanceEvent()
    }

    fun setAnimationActive(active: Boolean) {
        pageVM.setAnimationActive(active)
    }

    /**
     * Logs the throwable and shows the mapped error, then closes the performance sequence just as
     * the success path does.
     */
    private fun onListLoadFailure(it: Throwable) {
        postDataViewEvent(PerformanceEvent("api_response_received"))
        ErrorLogger.logException(it)
        postError(socialFeature.mapError(it))
        stopPerformanceEvent()
    }

    /**
     * The tracked event carries the HTTP code and message text of the ErrorModel, always under
     * screen "home".
     */
    private fun sendGroupListLoaderError(error: ErrorModel) {
        SafeExecutor.execute {
            val message = ErrorMessageProperty(error.error.msgText)
            socialFeature.trackEvent(
                ChatListErrorEvent(
                    HttpCodeProperty(error.error.httpCode),
                    message,
                    ScreenProperty("home")
                )
            )
        }
    }

    /**
     * The invite timestamp is stored after the popup is posted so the same deeplink is not shown
     * again; the flow state is reset whether or not the popup was shown.
     */
    fun openChatInvite(groupInviteFlowState: GroupInviteFlowState) {
        val feedId = groupInviteFlowState.chatUrl
        val timestamp = groupInviteFlowState.getString("timeStamp")
        if (isValidGroupInviteDeeplink(feedId, timestamp)) {
            postDataViewEvent(GroupInvitePopupFlowState(feedId))
            socialFeature.setStoredValue(timestamp)
        }
        groupInviteFlowState.reset()
    }

    /**
     * Example: with a stored value of "100", an invite stamped "100" returns false and is skipped,
     * while one stamped "101" with a non-blank group id returns true.
     */
    fun isValidGroupInviteDeeplink(groupId: String, deeplinkTimestamp: String): Boolean {
        return groupId.isBlank().not() &&
            socialFeature.getStoredValue() != deeplinkTimestamp
    }

    /**
     * The chat count falls back to 0 when the page VM or its size is null.
     */
    fun sendChatFabClickedEvent() {
        SafeExecutor.execute {
            chatFeature.getFeature().trackEvent(
                ChatFabClickedEvent(
                    ChatCountProperty(pageVM?.chatListSize?.get() ?: 0),
                    ScreenProperty("home")
                )
            )
        }
    }

    /**
     * The two nulls and the -1 are fixed arguments; only the source and the current chat count
     * vary.
     */
    private fun sendEventGroupCreationInitiated(source: String) {
        SafeExecutor.execute {
            ChatAnalytics.trackGroupCreationInitiated(
                chatFeature.getFeature(),
                source,
                null, null,
                pageVM?.chatListSize?.get() ?: 0,
                -1
            )
        }
    }

    fun subscribeConnectionEvents(listenerList: `MetadataListReader$ByteBufferReader`) {
        listenerList.valueOf(
            chatFeature.subscribeNetworkConnectionEventHandler().`$values` {
                // Only a successful reconnection triggers a fresh full reload; every other
                // connection event is ignored.
                when (it) {
                    ConnectionEvent.RECONNECTION_SUCCESS -> {
                        pageVM?.let { vm -> loadChatList(vm, false, false) }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    fun subscribeFeatureUpdateEvents(
        vm: ChatListVM,
        listenerList: `MetadataListReader$ByteBufferReader`
    ) {
        listenerList.valueOf(
            socialFeature.subscribeFeatureUpdate()
                .`$values`({
                    // A new group or DM reloads the whole list, while accepted, rejected or
                    // blocked one-to-one requests only refresh the pending request carousel.
                    if (it.eventType == EventType.NEW_GROUP_OR_DM_CREATED) {
                        loadChatList(vm, false, false)
                    }
                    if (it.eventType == EventType.ONE_ON_ONE_REQUEST_ACCEPTED ||
                        it.eventType == EventType.ONE_ON_ONE_REQUEST_REJECTED ||
                        it.eventType == EventType.ONE_TO_ONE_USER_BLOCKED
                    ) {
                        pageVM?.pendingRequestCarousalVM?.refreshPendingRequest()
                    }
                }, {})
        )
    }

    // ui events handlers

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onScreenStarted() {
        // Disposes any connection left from an earlier start so two connection subscriptions never
        // run at once.
        connectionDisposable?.dispose()
        // Read before connecting, so the reload below can tell whether the chat was already
        // connected when the screen came up.
        val isConnected = chatFeature.isConnected()
        if (isFirstAPICall) pageVM.promotionBannerVM.fetchPromotion(false)
        connectionDisposable = chatFeature.connectChat()
            .`$values`({
                pageVM?.let {
                    // Reload when the chat was not connected before or nothing is listed yet
                    if (isConnected.not() || it.chatListLiveVM.chatList.isEmpty()) {
                        loadChatList(it, false, true)
                    }
                }
                // A group invite deeplink carried in the flow state is handled once the connection
                // succeeds.
                if (flowState is GroupInviteFlowState) {
                    openChatInvite(flowState as GroupInviteFlowState)
                }
                isFirstAPICall = false
            }, {
                pageVM?.hasError?.set(true)
                pageVM?.isLoading()?.set(false)
                if (it is ErrorModel) sendGroupListLoaderError(it)
                postError(socialFeature.mapError(it))
            })
        // The find-contacts prompt is shown exactly when the contacts permission has not been
        // granted.
        pageVM.suggestedPeopleVM.shouldShowFindContacts
            .set(contactSyncFeature.hasContactPermission().not())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onScreenStopped() {
        // Disposes the start-time connection and disconnects the chat, pairing with
        // onScreenStarted.
        connectionDisposable?.dispose()
        chatFeature.disconnectChat()
    }

    override fun onGroupItemClicked(group: ChatListItemVM) {
        // Group channels open the group chat window and other channels open a one-to-one window
        // with false as its second argument; in both cases the unread count is cleared after the
        // event is posted.
        if (group.group.isGroupChannel) {
            postDataViewEvent(
                ViewEvent(
                    OPEN_GROUP_CHAT_WINDOW,
                    GroupChatFlowState(group.group.channelUrl, screenNameFromFlowState)
                )
            )
        } else {
            postDataViewEvent(
                ViewEvent(
                    OPEN_DM_CHAT_WINDOW,
                    OneToOneChatFlowState(
                        group.group.channelUrl,
                        false,
                        screenNameFromFlowState
                    )
                )
            )
        }
        group.resetUnreadCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        realTimeUpdatesListeners.values()
    }

    override fun onCreateGroupRequested() {
        openCreateGroupFlow()
    }

    override fun onStartDMRequested() {
        openStartDMFlow()
    }

    /**
     * Retry fetches the promotion with false and pull-to-refresh with true; both reload the first
     * page with isPullToRefresh set so pending requests refresh too.
     */
    override fun onRetryClicked() {
        pageVM.promotionBannerVM.fetchPromotion(false)
        loadChatList(pageVM, false, true)
    }

    override fun onPullToRefresh() {
        pageVM.promotionBannerVM.fetchPromotion(true)
        pageVM.showSwipeToRefresh.set(true)
        loadChatList(pageVM, false, true)
    }

    /**
     * Start DM is added before Create group, so it is listed first in the bottom sheet; both items
     * report clicks back to this presenter.
     */
    override fun showFABOptionPopup() {
        sendChatFabClickedEvent()
        val popupMenuList = ArrayList<PopupMenuItem>()
        popupMenuList.add(
            PopupMenuItem(
                START_DM_POP_UP_ITEM,
                resourceProvider.getString(R.string.start_dm),
                R.drawable.ic_start_dm, null, this
            )
        )
        popupMenuList.add(
            PopupMenuItem(
                CREATE_GROUP_POP_UP_ITEM,
                resourceProvider.getString(R.string.create_group),
                R.drawable.ic_vector_invite_friends, null, this
            )
        )
        postDataViewEvent(ViewEvent(SHOW_POPUP_BOTTOM_SHEET_MENU, popupMenuList))
    }

    override fun onPageSelected(position: Int) {
        SafeExecutor.execute {
            socialFeature.trackEvent(
                PageSelectedEvent(
                    null,
                    PageNameProperty("Page${position + 1}"),
                    ScreenProperty("chat_tab")
                )
            )
        }
    }

    override fun progressBarVisibility(show: Boolean) {
        showHideProgressBar(show)
    }

    override fun showErrorMessage(message: ErrorMessage) {
        postError(message)
    }

    override fun listScrollToTop() {
        postDataViewEvent(ViewEvent(SCROLL_TO_TOP, null))
    }

    override fun showHideEmptyState(show: Boolean) {
        postDataViewEvent(ViewEvent(SHOW_HIDE_EMPTY_STATE, show))
    }

    override fun showSuggestedPeople(showSuggestedPeople: Boolean) {
        postDataViewEvent(ViewEvent(SHOW_HIDE_SUGGESTED_PEOPLE, showSuggestedPeople))
    }

    override fun showWarningMessage(message: String) {
        postWarningMessage(message)
    }

    /**
     * Uses the "screen" extra of the flow state when present, otherwise "chat_list"; this name
     * tags analytics and the chat flow states opened from the list.
     */
    val screenNameFromFlowState: String
        get() {
            return if (flowState?.containsKey("screen") == true) {
                flowState?.getExtra("screen") as String
            } else {
                "chat_list"
            }
        }

    /**
     * Shows the pagination loader, then loads with reset true so the current query continues and
     * new items are appended; resetData clears the loader afterwards.
     */
    override fun onRequestNextPage() {
        pageVM?.let {
            it.paginationVM.setLoading(true)
            loadChatList(it, true, false)
        }
    }

    private fun stopPerformanceEvent() {
        postDataViewEvent(PerformanceEvent("view_render"))
        postDataViewEvent(PerformanceEvent("stop_tracking"))
    }

    val isDMEnabled: Boolean
        get() = socialFeature.isDMEnabled()

    override fun onPopupItemClick(popupMenu: PopupMenuItem) {
        postDataViewEvent(ViewEvent(DISMISS_POPUP_BOTTOM_SHEET_MENU, null))
        // The sheet is dismissed first, whichever item was clicked; ids other than the two menu
        // items do nothing more.
        when (popupMenu.id) {
            CREATE_GROUP_POP_UP_ITEM -> openCreateGroupFlow()
            START_DM_POP_UP_ITEM -> openStartDMFlow()
        }
    }

    private fun openCreateGroupFlow() {
        // Only an explicit false from isAddGroupButtonToBeShown gives "home_zero_state"; true or
        // null uses the flow-state screen name.
        val source =
            if (pageVM.isAddGroupButtonToBeShown().get() == false)
                "home_zero_state"
            else screenNameFromFlowState
        sendEventGroupCreationInitiated(source)
        // An empty channelUrl and isDeeplink false mark a new group started from the list instead
        // of from a deeplink or an existing channel.
        val data = hashMapOf(
            Pair("flow", "createGroup"),
            Pair("channelUrl", ""),
            Pair("isDeeplink", false),
            Pair("addParticipantsSource", source)
        )
        postDataViewEvent(
            ViewEvent(OPEN_USER_PICKER, data)
        )
        // The picker reports the url of a newly created group so it can be added to the list
        val callback = Callback { args ->
            val channelUrl = (args?.firstOrNull() as? WritableNativeMap)?.getString("channelUrl")
            // A null or blank url is ignored; otherwise the channel is fetched and inserted if it
            // is not listed yet.
            if (!channelUrl.isNullOrBlank()) {
                fetchChannelById(channelUrl)
            }
        }
        // Registered under a fixed key each time the flow opens, so the picker can report the new
        // group back through this callback.
        ReactCallbackRegistry.register(
            ReactCallbackKey("ADD_NEWLY_CREATED_GROUP_IN_LIST"),
            PromiseImpl(callback, null)
        )
    }

    /**
     * Uses the same source rule as group creation but tracks a start-DM event and registers no
     * callback for the result.
     */
    private fun openStartDMFlow() {
        val source =
            if (pageVM.isAddGroupButtonToBeShown().get() == false)
                "home_zero_state"
            else screenNameFromFlowState
        SafeExecutor.execute {
            ChatAnalytics.trackStartDmInitiated(
                chatFeature.getFeature(), source,
                pageVM?.chatListSize?.get() ?: 0
            )
        }
        val data = hashMapOf(
            Pair("flow", "startDm"),
            Pair("channelUrl", ""),
            Pair("isDeeplink", false),
            Pair("addParticipantsSource", source)
        )
        postDataViewEvent(ViewEvent(OPEN_USER_PICKER, data))
    }

    fun subscribeForRealtimeUpdates() {
        // The connection subscription is added even when pageVM is null; the live list and
        // feature-update subscriptions need a page VM.
        subscribeConnectionEvents(realTimeUpdatesListeners)
        pageVM?.let {
            it.chatListLiveVM.subscribeForRealtimeUpdates()
            subscribeFeatureUpdateEvents(it, realTimeUpdatesListeners)
        }
    }

    /**
     * Undoes subscribeForRealtimeUpdates: the live VM stops its own updates, then values() is
     * called on the collected listeners.
     */
    fun unsubscribeForRealtimeUpdates() {
        pageVM?.let {
            it.chatListLiveVM?.unsubscribeForRealtimeUpdates()
        }
        realTimeUpdatesListeners.values()
    }
}
