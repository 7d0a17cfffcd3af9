/*
 * Drives the bottom bar, toolbar subtitle, head-to-head banner and options menu of a one-to-one
 * chat window from the channel's membership states and the opponent's relationship status. The
 * base presenter subscribes to getChannelObservable, which stores each channel in the presenter
 * and in pageVM. onChannelReady then starts message loading, mute info and a first relationship
 * fetch. fetchRelationShipStatus refreshes the channel, loads opponent data, records
 * connectionStatus and userGuid, and hands off to handleUI, which picks exactly one bottom mode or
 * hides them all. Channel events, feature updates, an accepted request, an unblock and a sent
 * message request all reach the same fetch again, while the mute, reject, block and exit actions
 * call the social and profile features and report back through data-view events.
 */
package com.app.dream11.chat.presenters

import android.annotation.SuppressLint
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.ChatSelectedFeatureUpdate
import com.app.dream11.chat.models.ChatType
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatToolbarVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM
import com.app.dream11.chat.viewmodels.H2hBannerVm
import com.app.dream11.chat.viewmodels.OneToOneChatAcceptanceVM
import com.app.dream11.chat.viewmodels.OneToOneChatBottomInfo
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.app.dream11Pro.R
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import common.AndroidSchedulers
import common.AppFeature
import common.BlockUserResultCallback
import common.ChatUrlProperty
import common.DataViewEvent
import common.DeepLinkingFeature
import common.Disposable
import common.H2hClickedEvent
import common.LeagueListingFeature
import common.LinkPreviewFeature
import common.Observable
import common.OpponentScoreProperty
import common.OpponentUserIdProperty
import common.PopupMenuItem
import common.ProfileFeature
import common.ReactBridgeFeature
import common.ReactEvent
import common.ReactEventEmitter
import common.ResourceHelper
import common.ResourceProvider
import common.Schedulers
import common.SelfScoreProperty
import common.SocialFeature
import common.UiError
import common.Utility
import common.ViewEvent
import common.disposeSafely
import common.runAsync

class OneToOneChatWindowPresenter(
        chatFeature: IChatFeature,
        linkPreviewFeature: LinkPreviewFeature,
        deepLinkingFeature: DeepLinkingFeature,
        leagueListingFeature: LeagueListingFeature,
        appFeature: AppFeature,
        socialFeature: SocialFeature,
        val profileFeature: ProfileFeature,
        resourceProvider: ResourceProvider,
        reactBridgeFeature: ReactBridgeFeature
) : BaseChatWindowPresenter<OneToOneChatVM>(chatFeature, linkPreviewFeature, deepLinkingFeature, leagueListingFeature, appFeature, socialFeature,
        resourceProvider, reactBridgeFeature), ChatToolbarVM.Handler, H2hBannerVm.H2HInteraction {
    /**
     * Set only through setOneToOneChatChannel, so pageVM always holds the same channel. It stays
     * null until getChannelObservable emits, and most members below skip their work while it is
     * null.
     */
    private var oneToOneChatChannel: IOneToOneChatChannel? = null

    fun getOneToOneChatChannel(): IOneToOneChatChannel? {
        return oneToOneChatChannel
    }

    /**
     * Keeps the presenter field and pageVM in step. It is called on each channel emission and on
     * UPDATE, ONE_ON_ONE_CHANNEL_CHANGED and MUTE channel events.
     */
    private fun setOneToOneChatChannel(oneToOneChatChannel: IOneToOneChatChannel?) {
        this.oneToOneChatChannel = oneToOneChatChannel
        pageVM.setOneToOneChatChannel(oneToOneChatChannel)
    }

    /**
     * Empty until a channel is loaded. It is used as the name in bottom-bar texts, in the
     * head-to-head banner and as the first team in getFormattedContestName.
     */
    val opponentName: String
        get() = oneToOneChatChannel?.channelName ?: ""

    /**
     * Opponent GUID, filled by each successful relationship fetch. Accept, reject, block and
     * unblock send it and fall back to an empty string while it is null; exitChat does nothing
     * while it is null.
     */
    var userGuid: String? = null
        private set
    /**
     * Latest relationship status from the opponent lookup. It feeds getUserStatus, the menu items
     * and the send-message analytics event, and it keeps its old value when a fetch fails.
     */
    var connectionStatus: MyConnectionStatus? = null
        private set

    /**
     * Guards fetchRelationShipStatus against overlapping runs. It is set when the refresh chain is
     * subscribed and cleared on success or error; any call made in between returns at once.
     */
    private var isDataRefreshing = false

    /**
     * A successful block closes the page through finishPage, a failure posts the UI error, and
     * connection status updates are ignored here.
     */
    val blockUserResultCallback: BlockUserResultCallback = object : BlockUserResultCallback {
        override fun onSuccess(message: String) {
            finishPage()
        }

        override fun onError(error: UiError) {
            postError(error)
        }

        override fun onConnectionStatusUpdate(status: MyConnectionStatus) {
        }
    }

    /**
     * MUTE_NOTIFICATION, EXIT_CHAT and BLOCK are popup item ids matched in onPopupItemClick.
     * UPDATE_ELLIPSES_VISIBILITY is a data-view event code, and the two bottom-sheet values are
     * view event codes.
     */
    companion object {
        const val MUTE_NOTIFICATION = 1
        const val EXIT_CHAT = 2
        const val BLOCK = 3
        const val UPDATE_ELLIPSES_VISIBILITY = 5
        const val SHOW_EXIT_CHAT_BOTTOMSHEET = 7
        const val SHOW_BLOCK_USER_BOTTOMSHEET = 8
    }

    /**
     * Opened in getVM and kept apart so onDestroy can dispose them explicitly.
     */
    private var profileFeatureUpdate: Disposable? = null
    private var socialFeatureUpdate: Disposable? = null

    /**
     * Besides building the view model, this subscribes to profile and social feature updates that
     * re-run the relationship fetch.
     */
    override fun getVM(): OneToOneChatVM {
        val baseChatWindowVM = BaseChatWindowVM(this, this)
        val isLogoutPending = socialFeature.isLogoutPending()
        // The input bar is allowed only while the channel is ready and the connection flag is
        // true. combineLatest emits nothing until both sources have emitted once, then
        // re-evaluates on every change of either.
        val shouldShowInputBar = Observable.combineLatest(baseChatWindowVM.isChannelReady().asObservable(), baseChatWindowVM.isConnectedWithSendbird().asObservable()) { isReady: Boolean, isConnected: Boolean ->
            isReady && isConnected
        }
        val chatWindowInputBarVm = ChatWindowInputBarVM(isLogoutPending, shouldShowInputBar, this, this)
        val h2hBannerVM = H2hBannerVm(resourceProvider, this, socialFeature.isH2hEnabled())
        // The toolbar subtitle is set later from the skill score in fetchRelationShipStatus. The
        // last flag comes from chatRetentionIconVisibility, which needs a OneToOneChatFlowState.
        val chatToolbarVM = ChatToolbarVM(
                "", "",
                "", chatRetentionIconVisibility(), this
        )
        // A request message sent elsewhere changes what the bottom bar should show, so the
        // relationship data is reloaded.
        profileFeatureUpdate = profileFeature.subscribeFeatureUpdate()
                .subscribe { featureUpdate ->
                    if (featureUpdate.eventType == EventType.ONE_ON_ONE_REQUEST_MESSAGE_SENT) {
                        refreshUi()
                    }
                }
        // Any relationship status change reloads the bottom bar in the same way.
        socialFeatureUpdate = socialFeature.subscribeFeatureUpdate()
                .subscribe { featureUpdate ->
                    if (featureUpdate.eventType == EventType.RELATIONSHIP_STATUS_CHANGED) {
                        refreshUi()
                    }
                }
        return OneToOneChatVM(baseChatWindowVM, chatToolbarVM, chatWindowInputBarVm, h2hBannerVM, socialFeature.getChatWindowConfig())
    }

    /**
     * Posts data-view event 8. This runs after a successful block, reject or reject-and-block.
     */
    private fun finishPage() {
        postDataViewEvent(DataViewEvent(8, null))
    }

    /**
     * Each emitted channel is stored through setOneToOneChatChannel before it is passed on as a
     * plain IChatChannel, so the field is set for the same emission downstream.
     */
    override fun getChannelObservable(): Observable<IChatChannel> {
        return chatFeature.getOneOnChannelById(channelUrl)
                .map { oneOnOneChatChannel ->
                    setOneToOneChatChannel(oneOnOneChatChannel)
                    oneOnOneChatChannel as IChatChannel
                }
    }

    /**
     * Read on every access from the current flow state. It throws ClassCastException if the flow
     * state is not a BaseChatFlowState.
     */
    private val channelUrl: String
        get() = (flowState as BaseChatFlowState).getChatUrl()

    /**
     * Errors from loading the channel are mapped through the link preview feature before they are
     * posted.
     */
    override fun onChannelError(throwable: Throwable) {
        postError(linkPreviewFeature.mapError(throwable))
    }

    /**
     * Order of setup: unread count, connection events, initial messages, typing, channel events
     * and mute info, then the relationship fetch, then menu visibility. The fetch passes
     * isFirstLoad false, so the chat-opened analytics event is tracked for this load and not for
     * later refreshes.
     */
    override fun onChannelReady(chatChannel: IChatChannel, windowVM: BaseChatWindowVM) {
        updateUnreadCount(chatChannel, windowVM)
        subscribeForConnectionEvents(windowVM)
        loadInitialMessages(chatChannel, windowVM)
        observeTypingEvents(chatChannel)
        subscribeForChannelEvent()
        loadUserMutedInfo()

        oneToOneChatChannel?.let {
            // A missing opponent gives -1. fetchRelationShipStatus rejects that id, so the bottom
            // bar stays unchanged.
            fetchRelationShipStatus(it.opponent?.dream11UserId ?: -1, it, false)
        }
        // Posted here with connectionStatus possibly still unset. handleUI and the fetch's error
        // path post it again once the status is known, because the menu items depend on it.
        updateEllipseVisiblity()
    }

    /**
     * Cached by showUserMuteInfoUI only for a mute with a positive end time. handleUI reuses it
     * instead of fetching it again.
     */
    var userMuteInfo: MuteInfo? = null

    /**
     * Fetches mute details only when the channel reports the user as muted and the user has
     * joined. The request runs on the IO scheduler, its result arrives on the main thread, and the
     * subscription is tied to compositeDisposable.
     */
    @SuppressLint("CheckResult")
    fun loadUserMutedInfo() {
        val channel = oneToOneChatChannel
        if (channel != null && channel.isUserMuted && channel.amInJoinedState()) {
            compositeDisposable.add(channel.currentUserMuteInfo
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ muteInfo -> showUserMuteInfoUI(muteInfo) }, { onUserMuteInfoFailure(it) })
            )
        }
    }

    /**
     * Acts only on an active mute whose end time is above zero: it caches the info and replaces
     * the bottom area with a mute notice. A null info, an unmuted info, or a null, zero or
     * negative end time leaves the UI as it is.
     */
    fun showUserMuteInfoUI(userMuteInfo: MuteInfo?) {
        if (userMuteInfo != null && userMuteInfo.isUserMuted) {
            val endtime = userMuteInfo.endTime ?: 0L
            if (endtime > 0) {
                this.userMuteInfo = userMuteInfo
                if (oneToOneChatChannel != null) {
                    // Utility.getChatMuteEndTimeString formats the end time into the muted
                    // message.
                    val text = resourceProvider.getString(R.string.you_have_been_muted,
                            Utility.getChatMuteEndTimeString(userMuteInfo.endTime ?: 0L))
                    val textColor = resourceProvider.getColor(2131099898)
                    val customActionText = resourceProvider.getString(R.string.community_guidelines_with_period)
                    val customActionTextColor = resourceProvider.getColor(2131099898)
                    val backgroundColor = resourceProvider.getColor(2131099822)

                    // communityGuidineListener is the CTA, so tapping the guidelines text opens
                    // the URL and tracks the event.
                    showBottomInfoBar(OneToOneChatBottomInfo(text, textColor, customActionText, customActionTextColor, communityGuidineListener, backgroundColor))
                }
            }
        }
    }

    /**
     * Only ErrorModel failures are mapped and posted; other throwables are not reported.
     */
    fun onUserMuteInfoFailure(throwable: Throwable) {
        if (throwable is ErrorModel) {
            postError(socialFeature.mapError(throwable))
        }
    }

    /**
     * Tells the view whether to show the menu ellipsis, using isMenuVisible. It is skipped until a
     * channel exists.
     */
    private fun updateEllipseVisiblity() {
        if (oneToOneChatChannel != null) {
            postDataViewEvent(DataViewEvent(UPDATE_ELLIPSES_VISIBILITY, isMenuVisible()))
        }
    }

    /**
     * True only for BLOCK; null or any other status gives false.
     */
    private fun hasUserBlockedOpponent(userStatus: MyConnectionStatus?): Boolean {
        return userStatus == MyConnectionStatus.BLOCK
    }

    /**
     * True only for BLOCKED_BY; null or any other status gives false.
     */
    private fun isUserBlockedByOpponent(connectionStatus: MyConnectionStatus?): Boolean {
        return connectionStatus == MyConnectionStatus.BLOCKED_BY
    }

    /**
     * Action of the mute notice. It posts data-view event 20 with the community guidelines URL and
     * tracks the opening with the flow state's source.
     */
    private val communityGuidineListener = {
        postDataViewEvent(DataViewEvent(20, chatFeature.communityGuidelinesUrl))
        chatEventHelper.trackCommunityGuidelinesOpenedEvent(getSourceFromFlowState())
    }

    /**
     * A DM where both members have joined. handleUI checks this last, so block statuses and
     * invitation states take precedence over it.
     */
    private fun isChannelOpenForChatting(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isDM && chatChannel.amInJoinedState() && chatChannel.isOpponentInJoinedState()
    }

    /**
     * DM, opponent joined, current user only invited: the request waits for this user's answer.
     * handleUI shows accept, reject and block actions, and analytics report request_received.
     */
    private fun isUserInInvitedState(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isDM && chatChannel.isOpponentInJoinedState() && chatChannel.amInInvitedState()
    }

    /**
     * DM with the current user joined and the opponent still invited: the request waits on the
     * opponent, reported as request_pending.
     */
    private fun isOpponentInvitedState(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isDM && chatChannel.amInJoinedState() && chatChannel.isOpponentInInvitedState()
    }

    /**
     * Ghost channel with the current user joined and the opponent still invited. handleUI offers a
     * new message request here.
     */
    private fun hasOpponentRejectedInvitation(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isGhostChannel && chatChannel.amInJoinedState() && chatChannel.isOpponentInInvitedState()
    }

    /**
     * Mirror of the case above: ghost channel, opponent joined, current user still invited.
     */
    private fun hasUserRejectedInvitation(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isGhostChannel && chatChannel.isOpponentInJoinedState() && chatChannel.amInInvitedState()
    }

    /**
     * Ghost channel where both members are only invited. Both handleUI and getUserStatus treat it
     * like hasOpponentRejectedInvitation.
     */
    private fun haveBothUnfollowedEachOther(chatChannel: IOneToOneChatChannel): Boolean {
        return chatChannel.isGhostChannel && chatChannel.amInInvitedState() && chatChannel.isOpponentInInvitedState()
    }

    /**
     * showBottomInfoBar, showAcceptanceInfo, showInputBar and showBottomStateLoader each set all
     * four bottom flags with exactly one true, so only one bottom area is visible at a time.
     */
    private fun showBottomInfoBar(oneToOneChatBottomInfo: OneToOneChatBottomInfo) {
        pageVM.bottomCTA.set(oneToOneChatBottomInfo)
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(true)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    /**
     * Used only for an incoming request. The acceptance view model carries the reject, accept and
     * block callbacks built in handleUI.
     */
    private fun showAcceptanceInfo(chatAcceptanceVm: OneToOneChatAcceptanceVM) {
        pageVM.oneToOneChatAcceptanceVM.set(chatAcceptanceVm)
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(true)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    private fun showInputBar() {
        pageVM.shouldShowChatInputbar.set(true)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
    }

    /**
     * Shown from the fetch's doOnSubscribe while the channel refresh and the opponent lookup are
     * in flight.
     */
    private fun showBottomStateLoader() {
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomStateLoader.set(true)
    }

    // Refreshes the channel, then loads the opponent's relationship data; the chat-opened event is sent only when isFirstLoad is false
    fun fetchRelationShipStatus(dreamUserId: Int, chatChannel: IOneToOneChatChannel, isFirstLoad: Boolean = true) {
        // A call made while a fetch is running is dropped, not queued. Any newer state is picked
        // up only by the next event that starts a fetch.
        if (isDataRefreshing) return
        val statusPageVm = pageVM
        // The -1 fallback callers use for a missing opponent, or any id of zero or less, skips the
        // fetch; so does a null pageVM.
        if (statusPageVm != null && dreamUserId > 0) {
            compositeDisposable.add(
                    chatChannel.refresh()
                            .doOnSubscribe {
                                // The flag and the loader are set at subscription, before the
                                // refresh starts, so the guard above covers the whole chain.
                                isDataRefreshing = true
                                showBottomStateLoader()
                            }
                            .flatMap {
                                // The opponent lookup starts only after the channel refresh
                                // succeeds, so handleUI reads the refreshed membership state.
                                socialFeature.getOpponentInformation(dreamUserId)
                            }
                            .doOnSuccess {
                                // Cleared on both outcomes so the next fetch can start.
                                isDataRefreshing = false
                            }
                            .doOnError {
                                isDataRefreshing = false
                            }.subscribe({
                                // Only analytics differ between isFirstLoad values; all UI work
                                // below runs either way.
                                if (!isFirstLoad)
                                    chatEventHelper.trackChatOpenedEvent(
                                            source = sourceNameFromFlowState,
                                            userStatus = getUserStatus(chatChannel, it.user.relationStatus),
                                            hasProfilePic = hasProfilePic(chatChannel.channelProfileUrl),
                                            contestId = contestIdFlowState
                                    )

                                // A missing score counts as 0. A score of 0 or less shows the
                                // plain skill-score title, while 250 shows the numbered title with
                                // "250".
                                val totalScore = it.user.skillScoreTotal?.totalScore ?: 0
                                val subtitle = if (totalScore <= 0)
                                    resourceProvider.getString(R.string.skill_score_title)
                                else {
                                    resourceProvider.getString(R.string.skill_score_title_number,
                                            totalScore.toString())
                                }
                                statusPageVm.chatToolbarVM.subtitle.set(subtitle)
                                // The input bar is hidden here; only handleUI can show it again,
                                // once the relationship and channel states allow chatting.
                                statusPageVm.shouldShowChatInputbar.set(false)
                                updateH2HData(statusPageVm, it.user.headToHeadScore)
                                pageVM?.shouldShowBottomCTA?.set(false)
                                // Stored before handleUI runs, because handleUI calls
                                // updateEllipseVisiblity, whose menu items read connectionStatus.
                                connectionStatus = it.user.relationStatus
                                userGuid = it.user.userGuid
                                // A null relation status hides every bottom area; otherwise
                                // handleUI chooses the bottom mode.
                                it.user.relationStatus?.let { relationStatus ->
                                    handleUI(chatChannel, relationStatus)
                                } ?: run {
                                    disableBottom()
                                }
                            }, {
                                // On failure the chat-opened event is sent without a user status,
                                // and the error is mapped through the league listing feature.
                                if (!isFirstLoad)
                                    chatEventHelper.trackChatOpenedEvent(
                                            source = sourceNameFromFlowState,
                                            hasProfilePic = hasProfilePic(chatChannel.channelProfileUrl),
                                            contestId = contestIdFlowState
                                    )
                                postError(leagueListingFeature.mapError(it))
                                // connectionStatus keeps its previous value, so the menu is built
                                // from the last known status.
                                updateEllipseVisiblity()
                                // Clears every bottom flag, including the loader shown at
                                // subscription.
                                disableBottom()
                            })
            )
        }
    }

    /**
     * Skipped when head-to-head is disabled. Missing scores show as 0, and the self side shows the
     * view-team label instead of a team name.
     */
    private fun updateH2HData(statusPageVm: OneToOneChatVM, headToHeadScore: GetOpponentInformationForChatWindowQuery.HeadToHeadScore?) {
        if (!socialFeature.isH2hEnabled()) return
        statusPageVm.h2hBannerVm.opponentTeamName.set(opponentName)
        statusPageVm.h2hBannerVm.selfTeamName.set(resourceProvider.getString(R.string.view_team))
        statusPageVm.h2hBannerVm.opponentScore.set(headToHeadScore?.opponent ?: 0)
        statusPageVm.h2hBannerVm.selfScore.set(headToHeadScore?.self ?: 0)
        statusPageVm.h2hBannerVm.refreshData()
    }

    /**
     * A null or empty URL counts as no profile picture.
     */
    fun hasProfilePic(channelProfileUrl: String?): Boolean {
        return channelProfileUrl?.isNotEmpty() ?: false
    }

    /**
     * Uses as?, so it yields null for any flow state other than OneToOneChatFlowState.
     */
    val contestIdFlowState: String?
        get() {
            val oneToOneChatFLowState = flowState as? OneToOneChatFlowState
            return oneToOneChatFLowState?.getContestId()
        }

    /**
     * Uses a plain cast, so any other flow state throws ClassCastException. It is called from
     * getVM and publishFeatureUpdateForThumbnailRetention.
     */
    fun chatRetentionIconVisibility(): Boolean {
        return (flowState as OneToOneChatFlowState).showMinimizeButton()
    }

    /**
     * Maps relationship and channel state to an analytics label. Null inputs give "", and block
     * statuses are checked before channel states; unlike handleUI, the open-chat check comes
     * before the invitation checks. For example, a DM where both members joined and the status is
     * neither block value gives "normal".
     */
    fun getUserStatus(chatChannel: IOneToOneChatChannel?, userStatus: MyConnectionStatus?): String {
        if (userStatus == null || chatChannel == null)
            return ""

        return when {
            hasUserBlockedOpponent(userStatus) -> {
                "blocked_other_user"
            }

            isUserBlockedByOpponent(userStatus) -> {
                "got_blocked"
            }

            isChannelOpenForChatting(chatChannel) -> {
                "normal"
            }

            isUserInInvitedState(chatChannel) -> {
                "request_received"
            }

            isOpponentInvitedState(chatChannel) -> {
                "request_pending"
            }

            // Both cases share one label, as they share the send-request bar in handleUI.
            hasOpponentRejectedInvitation(chatChannel) || haveBothUnfollowedEachOther(chatChannel) -> {
                "send_follow"
            }

            hasUserRejectedInvitation(chatChannel) -> {
                "send_friends"
            }

            else -> ""
        }
    }

    /**
     * Runs two independent chains. The profile lookup only feeds analytics with the opponent's
     * user type, or "" on failure, while the accept call drives the UI.
     */
    @SuppressLint("CheckResult")
    fun acceptChannelInvitation() {
        chatEventHelper.trackMessageRequestInteractedEvent("accept")
        compositeDisposable.add(profileFeature
                .getUserProfile(oneToOneChatChannel?.opponent?.dream11UserId
                        ?: -1, false)
                .subscribe({
                    val userType = it.profileData.userType?.name
                            ?: ""
                    chatEventHelper.trackFollowButtonClickedEvent(userType)
                }, {
                    chatEventHelper.trackFollowButtonClickedEvent("")
                }))
        // The progress bar shows on subscribe and hides on either outcome. On success the mute
        // info and relationship data are reloaded and other screens are told that the request was
        // accepted.
        oneToOneChatChannel?.let { channel ->
            socialFeature.acceptInvitation(channel.channelUrl, userGuid ?: "")
                    .doOnSubscribe {
                        showHideProgressBar(true)
                    }
                    .doOnError {
                        showHideProgressBar(false)
                    }
                    .doOnSuccess {
                        showHideProgressBar(false)
                        loadUserMutedInfo()
                        // Uses the default isFirstLoad, so no second chat-opened event is tracked.
                        fetchRelationShipStatus(channel.opponent?.dream11UserId
                                ?: -1, channel)
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_ACCEPTED))
                    }.subscribe({ }, {
                        // Accept failures are mapped through the social feature before they are
                        // posted.
                        postError(socialFeature.mapError(it))
                    })
        }
    }

    /**
     * Same lookup as in acceptChannelInvitation. It passes the user type name, or "" on failure,
     * to the callback.
     */
    private fun getUserType(userId: Int, onUserType: (String) -> Unit) {
        compositeDisposable.add(profileFeature
                .getUserProfile(userId, false)
                .subscribe({
                    onUserType(it.profileData.userType?.name ?: "")
                }, {
                    onUserType("")
                }))
    }

    /**
     * Non-numeric ids are ignored, and the team name is not used.
     */
    override fun onUserProfileRequested(userId: String, userTeamName: String) {
        userId.toIntOrNull()?.let {
            openUserFullProfile(it)
        }
    }

    /**
     * Tracks the confirmed "yes" for reject_message first. On success it closes the page and
     * announces the rejection; errors are mapped and posted.
     */
    @SuppressLint("CheckResult")
    fun rejectChannelInvitation() {
        sendRequestConfirmationPopUpEventEvent("yes", "reject_message")
        oneToOneChatChannel?.let { channel ->
            socialFeature.rejectInvitation(channel.channelUrl, userGuid ?: "")
                    .doOnSubscribe {
                        showHideProgressBar(true)
                    }
                    .doOnError {
                        showHideProgressBar(false)
                    }
                    .doOnSuccess {
                        showHideProgressBar(false)
                    }.subscribe({
                        finishPage()
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_REJECTED))
                    }, {
                        postError(socialFeature.mapError(it))
                    })
        }
    }

    /**
     * Same flow as rejectChannelInvitation but calls declineAndBlockRequest. On success it also
     * emits CHAT_REQUEST_BLOCK_SUCCESSFULLY with an empty map to the React side, then posts the
     * blocked update.
     */
    @SuppressLint("CheckResult")
    fun rejectAndBlockOpponent() {
        sendRequestConfirmationPopUpEventEvent("yes", "block_message")
        oneToOneChatChannel?.let { channel ->
            socialFeature.declineAndBlockRequest(channel.channelUrl, userGuid ?: "")
                    .doOnSubscribe {
                        showHideProgressBar(true)
                    }
                    .doOnError {
                        showHideProgressBar(false)
                    }
                    .doOnSuccess {
                        showHideProgressBar(false)
                    }.subscribe({
                        finishPage()
                        ReactEventEmitter.emit(ReactEvent("CHAT_REQUEST_BLOCK_SUCCESSFULLY"),
                                ReactEventEmitter.Payload.MapPayload(WritableNativeMap()))
                        socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_TO_ONE_USER_BLOCKED))
                    }, {
                        postError(socialFeature.mapError(it))
                    })
        }
    }

    /**
     * Tracks the reject interaction and posts data-view event 202. The reject itself happens in
     * rejectChannelInvitation.
     */
    private fun showRejectInvitationConfirmationDialog() {
        chatEventHelper.trackMessageRequestInteractedEvent("reject")
        postDataViewEvent(DataViewEvent(202, null))
    }

    /**
     * Tracks the block interaction and posts data-view event 201. The block itself happens in
     * rejectAndBlockOpponent.
     */
    private fun showBlockUserConfirmationDialog() {
        chatEventHelper.trackMessageRequestInteractedEvent("block")
        postDataViewEvent(DataViewEvent(201, null))
    }

    /**
     * Hides every bottom area. It runs when the relation status is null, when the fetch fails, or
     * when no state in handleUI matches.
     */
    private fun disableBottom() {
        pageVM.shouldShowChatInputbar.set(false)
        pageVM.shouldShowBottomStateLoader.set(false)
        pageVM.shouldShowBottomCTA.set(false)
        pageVM.shouldShowBottomAcceptance.set(false)
    }

    /**
     * Every confirmation event carries the flow state's source name.
     */
    fun sendRequestConfirmationPopUpEventEvent(selection: String, confirmationType: String) {
        chatEventHelper.trackMessageRequestConfirmationPopUpEvent(selection, confirmationType, sourceNameFromFlowState)
    }

    // Opens the message request form; the chat is refreshed once the request has been sent
    @SuppressLint("CheckResult")
    private val openBottomRequestForm = {
        val source = when (screenNameFromFlowState) {
            "profile" -> "profile_chat_bottom_bar"
            "startdm" -> "startdm_chat_bottom_bar"
            else -> "chat_bottom_bar"
        }
        chatEventHelper.sendMessageCTAClickedEvent(connectionStatus, screenNameFromFlowState)

        ReactEventEmitter.emitWithPromise(ReactEvent("MessageSentSuccessfully"), PromiseImpl({
            // Resolve callback of the promise passed with MessageSentSuccessfully. The reject
            // callback is empty, so a failed send changes nothing here.
            refreshUi()
        }, {}))

        val state = MessageRequestFormFlowstate(
                oneToOneChatChannel?.opponent?.dream11UserId ?: -1,
                screenNameFromFlowState, source
        )
        state.putExtra("extra_channel_url", oneToOneChatChannel?.channelUrl)
        state.putExtra("extra_channel_member_count", oneToOneChatChannel?.memberCount)
        state.putExtra("extra_is_admin", oneToOneChatChannel?.isUserOperator)
        state.putExtra("extra_channel_type", oneToOneChatChannel?.channelType)
        postDataViewEvent(ChatNavigationEvent(7, state))
    }


    /**
     * Reloads relationship data with isFirstLoad left true. A fetch already running, a missing
     * channel or a missing opponent makes this do nothing.
     */
    private fun refreshUi() {
        oneToOneChatChannel?.let {
            fetchRelationShipStatus(it.opponent?.dream11UserId ?: -1, it)
        }
    }

    /**
     * Channels that are not one-to-one are ignored. UPDATE and ONE_ON_ONE_CHANNEL_CHANGED store
     * the channel and reload relationship data; MUTE stores it and reloads only mute info; other
     * events do nothing.
     */
    override fun onChannelEvents(event: ChannelEvent, channel: IChatChannel) {
        if (channel is IOneToOneChatChannel) {
            when (event) {
                ChannelEvent.UPDATE, ChannelEvent.ONE_ON_ONE_CHANNEL_CHANGED -> {
                    setOneToOneChatChannel(channel)
                    fetchRelationShipStatus(oneToOneChatChannel?.opponent?.dream11UserId ?: -1, channel)
                }

                ChannelEvent.MUTE -> {
                    setOneToOneChatChannel(channel)
                    loadUserMutedInfo()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Chooses the bottom area in priority order: a cached active mute, the two block statuses, the
     * invitation and rejection states, and finally an open chat. For example, a joined DM whose
     * status is BLOCK shows the unblock-and-follow bar, not the input bar.
     */
    fun handleUI(chatChannel: IOneToOneChatChannel, relationshipStatus: MyConnectionStatus) {
        updateEllipseVisiblity()

        // The cache is reused only while the channel still reports the user as muted; otherwise
        // the checks below decide.
        if (chatChannel.isUserMuted && userMuteInfo != null) {
            showUserMuteInfoUI(userMuteInfo)
            return
        }

        when {
            hasUserBlockedOpponent(relationshipStatus) -> {
                val text = resourceProvider.getString(R.string.ui_blockStateHeader, opponentName)
                val textColor = resourceProvider.getColor(R.color.black_opacity_70Per)
                val ctaText = resourceProvider.getString(R.string.unblock_and_follow)
                val ctaTextColor = resourceProvider.getColor(R.color.black_opacity_70Per)
                // Passed as the CTA action. unblockAndFollow reloads the UI itself on success.
                val ctaAction = ::unblockAndFollow
                val backgroundColor = resourceProvider.getColor(2131099834)

                showBottomInfoBar(OneToOneChatBottomInfo(text, textColor, ctaText, ctaTextColor, ctaAction, backgroundColor))
            }

            isUserBlockedByOpponent(relationshipStatus) -> {
                val text = resourceProvider.getString(R.string.ui_blockedByStateHeader, opponentName)
                val textColor = resourceProvider.getColor(R.color.black_opacity_70Per)
                val backgroundColor = resourceProvider.getColor(2131099834)

                // Info only, with no CTA text, colour or action.
                showBottomInfoBar(OneToOneChatBottomInfo(text, textColor, null, null, null, backgroundColor))
            }

            isUserInInvitedState(chatChannel) -> {
                val rejectAction = ::showRejectInvitationConfirmationDialog
                val acceptAction = ::acceptChannelInvitation
                val blockAction = ::showBlockUserConfirmationDialog
                val text = resourceProvider.getString(R.string.ui_invitesOpponentsRequest, opponentName)

                // Reject and block open confirmation dialogs first; accept runs directly.
                showAcceptanceInfo(OneToOneChatAcceptanceVM(rejectAction, acceptAction, blockAction, text))
            }

            isOpponentInvitedState(chatChannel) -> {
                val text = resourceProvider.getString(R.string.ui_invitesUserRequest, opponentName)
                val textColor = resourceProvider.getColor(R.color.black_opacity_70Per)
                val backgroundColor = resourceProvider.getColor(2131099834)

                // Info only, with no CTA, while the opponent has not answered.
                showBottomInfoBar(OneToOneChatBottomInfo(text, textColor, null, null, null, backgroundColor))
            }

            hasOpponentRejectedInvitation(chatChannel) || haveBothUnfollowedEachOther(chatChannel) -> {
                val text = resourceProvider.getString(R.string.ui_opponentRefusesRequestOrFollowing, opponentName)
                val textColor = resourceProvider.getColor(R.color.red)
                val ctaText = resourceProvider.getString(2131887563)
                val ctaTextColor = resourceProvider.getColor(R.color.red)
                val backgroundColor = resourceProvider.getColor(R.color.reject_button_background_color)

                // The CTA opens the message request form. Once React resolves its promise,
                // refreshUi reloads this bar.
                showBottomInfoBar(OneToOneChatBottomInfo(text, textColor, ctaText, ctaTextColor, openBottomRequestForm, backgroundColor))
            }

            hasUserRejectedInvitation(chatChannel) -> {
                val text = resourceProvider.getString(R.string.ui_youRefuseRequestOrFollowing, opponentName)
                val textColor = resourceProvider.getColor(R.color.red)
                val ctaText = resourceProvider.getString(2131887563)
                val ctaTextColor = resourceProvider.getColor(R.color.red)
                val backgroundColor = resourceProvider.getColor(R.color.reject_button_background_color)

                // Same CTA as the opponent-rejected case, with the wording for this user's own
                // refusal.
                showBottomInfoBar(OneToOneChatBottomInfo(text, textColor, ctaText, ctaTextColor, openBottomRequestForm, backgroundColor))
            }

            // Checked last, so a joined DM still shows a block notice when either block status is
            // set.
            isChannelOpenForChatting(chatChannel) -> {
                showInputBar()
            }

            else -> {
                // Hides everything when no state matched, for example a DM where neither member
                // has joined.
                disableBottom()
            }
        }
    }


    /**
     * Needs userGuid from a completed relationship fetch, otherwise nothing happens. The call runs
     * on the IO scheduler; on success it tracks the leave and posts data-view event 33, and on
     * error it posts the throwable's message unmapped.
     */
    fun exitChat() {
        sendRequestConfirmationPopUpEventEvent("yes", "exit_chat")

        userGuid?.let {
            socialFeature.exitChannel(it)
                    .doOnSuccess { showHideProgressBar(false) }.doOnError { showHideProgressBar(false) }.doOnSubscribe { showHideProgressBar(true) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        chatEventHelper.sendGroupParticipantLeftEvent()
                        postDataViewEvent(DataViewEvent(33, null))
                    }, {
                        postError(it.message)
                    })
        }
    }

    /**
     * Sends an empty GUID when none is known yet. On success the bottom bar is reloaded through
     * refreshUi; errors are mapped through the social feature.
     */
    @SuppressLint("CheckResult")
    fun unblockAndFollow() {
        compositeDisposable.add(profileFeature.unblockAndFollow(userGuid ?: "")
                .doOnError { showHideProgressBar(false) }
                .doOnSubscribe { showHideProgressBar(true) }
                .doOnSuccess { showHideProgressBar(false) }
                .subscribe({
                    refreshUi()
                }, {
                    postError(socialFeature.mapError(it))
                }))
    }

    /**
     * Publishes the retention update and tracks the close before the minimize promise is resolved,
     * then resets isChatMinimiseClicked for the next close.
     */
    fun onBackPressed() {
        publishFeatureUpdateForThumbnailRetention(getChatRetentionType())

        chatEventHelper.trackChatClosedEvent(
                userSelection = chatCloseSelection,
                totalSentCount = numberOfMessagesSent,
                sessionMilis = chatOpenedTimestamp,
                source = sourceNameFromFlowState,
                userStatus = getUserStatus(oneToOneChatChannel, connectionStatus)
        )

        val flowState = flowState
        if (flowState is OneToOneChatFlowState) {
            if (flowState.getShouldResolveMinimizePromise()) {
                // Resolved with whether minimize was tapped, as recorded by onMinimizeClick.
                resolveMinimizePromise(isChatMinimiseClicked)
            }
        }
        isChatMinimiseClicked = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The feature update subscriptions from getVM are disposed after the base cleanup.
        profileFeatureUpdate?.disposeSafely()
        socialFeatureUpdate?.disposeSafely()
    }

    fun onMoreOptionClicked() {
        oneToOneChatChannel?.let {
            // Posts data-view event 10 with the current menu items; nothing happens before the
            // channel loads.
            postDataViewEvent(DataViewEvent(10, getMenuItems(it, connectionStatus)))
        }
    }

    /**
     * A joined DM where both members joined and push is on gives notifications, exit chat and
     * block; with push off the first item reads turn on notifications. A user who has not joined
     * gets block only when hasUserRejectedInvitation holds or the status is BLOCKED_BY, and
     * otherwise gets an empty list, which hides the menu.
     */
    fun getMenuItems(channel: IOneToOneChatChannel, connectionStatus: MyConnectionStatus?): List<PopupMenuItem> {
        val list = arrayListOf<PopupMenuItem>()
        if (channel.amInJoinedState() && channel.isOpponentInJoinedState() && channel.isDM) {
            if (channel.isPushEnabled) {
                // pageVM is stored as the item data. onPopupItemClick checks this data before
                // acting.
                val muteItem = PopupMenuItem(
                        MUTE_NOTIFICATION, resourceProvider.getString(R.string.notifications),
                        R.drawable.ic_vector_alarm, pageVM, this
                )
                list.add(muteItem)
            } else {
                val unmuteItem = PopupMenuItem(
                        MUTE_NOTIFICATION, resourceProvider.getString(R.string.turn_on_notifications),
                        R.drawable.ic_vector_alarm_silent, pageVM, this
                )
                list.add(unmuteItem)
            }
        }
        if (channel.amInJoinedState()) {
            val exitChatItem = PopupMenuItem(EXIT_CHAT, resourceProvider.getString(R.string.exit_chat),
                    R.drawable.ic_door_exit, pageVM, this)
            list.add(exitChatItem)
        }

        if (channel.amInJoinedState() || hasUserRejectedInvitation(channel) || isUserBlockedByOpponent(connectionStatus)) {
            val blockItem = PopupMenuItem(BLOCK, resourceProvider.getString(R.string.block_user),
                    R.drawable.d11_ic_block_user__24, pageVM, this)
            list.add(blockItem)
        }

        return list
    }

    override fun onPopupItemClick(popUpItem: PopupMenuItem) {
        super.onPopupItemClick(popUpItem)
        // Base handling runs first. Items are handled here only when their data is a
        // OneToOneChatVM, as set by getMenuItems.
        if (popUpItem.data is OneToOneChatVM) {
            when (popUpItem.id) {
                MUTE_NOTIFICATION -> {
                    oneToOneChatChannel?.let {
                        // Both the analytics flag and the new preference are the inverse of the
                        // push setting read at click time; errors are mapped and posted.
                        chatEventHelper.sendMuteEvent(!it.isPushEnabled)
                        it.setPushPreference(!it.isPushEnabled).subscribe({ }, { error ->
                            postError(socialFeature.mapError(error))
                        })
                    }
                }

                EXIT_CHAT -> {
                    chatEventHelper.sendGroupParticipantLeaveInitiatedEvent()
                    // Exit and block only post view events to open bottom sheets; exitChat and the
                    // block calls are separate entry points.
                    postViewEvent(ViewEvent(SHOW_EXIT_CHAT_BOTTOMSHEET, null))
                }

                BLOCK -> {
                    postViewEvent(ViewEvent(SHOW_BLOCK_USER_BOTTOMSHEET, null))
                }
            }
        }
    }

    override fun canUserSendMessage(): Boolean {
        // Follows the input bar flag, so sending is possible only while showInputBar has left the
        // input bar visible.
        return pageVM.shouldShowChatInputbar.get()
    }

    override fun getSourceNameForEvents(): String {
        return "dm_chat_window"
    }

    override fun getFormattedContestName(): String? {
        // Null when getUser() returns null. The opponent name goes first and the user's team name
        // second.
        return getUser()?.let {
            formatContestName(opponentName.getSanitizedString(),
                    it.teamName.getSanitizedString(),
                    ResourceHelper.getInteger(R.integer.teams_short_names_length))
        }
    }

    /**
     * The 4 leaves room for " vs ". With nameLength 14, each name keeps (14 - 4) / 2 = 5
     * characters, so "Strikers" and "Titans" give "Strik vs Titan". Shorter names are kept whole,
     * and trimming after the cut can shorten them further.
     */
    fun formatContestName(team1FullName: String, team2FullName: String, nameLength: Int): String {
        val shortNameLenght = (nameLength - 4) / 2
        val team1Name = team1FullName.substring(0, shortNameLenght.coerceAtMost(team1FullName.length)).trim()
        val team2Name = team2FullName.substring(0, shortNameLenght.coerceAtMost(team2FullName.length)).trim()
        return "$team1Name vs $team2Name"
    }

    override fun onMinimizeClick() {
        // Recorded for onBackPressed, which resolves the minimize promise with it; data-view event
        // 204 is then posted.
        isChatMinimiseClicked = true
        postDataViewEvent(DataViewEvent(204, null))
    }

    private fun publishFeatureUpdateForThumbnailRetention(chatRetentionType: Int) {
        // Only when this flow state enables the minimize icon and a channel exists: it posts a DM
        // selection update with the channel URL, profile image and retention type.
        if (chatRetentionIconVisibility()) {
            oneToOneChatChannel?.let {
                socialFeature.postFeatureUpdate(
                        ChatSelectedFeatureUpdate(
                                channelUrl = it.channelUrl,
                                profileImageUrl = it.channelProfileUrl,
                                type = ChatType.DM.name,
                                chatRetentionType = chatRetentionType
                        )
                )
            }
        }
    }

    override fun onToolBarClick() {
        // Opens the opponent's full profile only when both the channel and the opponent are known.
        oneToOneChatChannel?.let {
            it.opponent?.let {
                openUserFullProfile(it.dream11UserId)
            }
        }
    }

    override fun onBackClicked() {
        // Posts data-view event 33, the same event a successful exitChat posts.
        postDataViewEvent(DataViewEvent(33, null))
    }

    // Without a loaded channel the menu counts as visible
    fun isMenuVisible(): Boolean {
        return oneToOneChatChannel?.let {
            var menuBarEnabled = true
            // With a channel, the menu shows only when the flow state does not turn the menu bar
            // off and getMenuItems returns at least one item. Flow states other than
            // OneToOneChatFlowState never turn it off.
            val flowState = flowState
            if (flowState is OneToOneChatFlowState && !flowState.getShouldShowMenuBar()) {
                menuBarEnabled = false
            }
            menuBarEnabled
                    && getMenuItems(it, connectionStatus).isNotEmpty()
        } ?: true
    }

    override fun onH2HClicked(selfScore: Int, opponentScore: Int, selfTeamName: String, opponentTeamName: String) {
        // Tracking runs through runAsync, and a missing opponent id is sent as -1.
        runAsync {
            socialFeature.trackEvent(
                    H2hClickedEvent(
                            ChatUrlProperty(channelUrl),
                            OpponentUserIdProperty(oneToOneChatChannel?.opponent?.dream11UserId?.toLong() ?: -1L),
                            OpponentScoreProperty(opponentScore),
                            SelfScoreProperty(selfScore)
                    )
            )
        }
        val map = mapOf(
                "selfUserScore" to selfScore,
                "oppUserScore" to opponentScore,
                "oppUserName" to opponentTeamName,
                "channelUrl" to channelUrl
        )
        // The view gets data-view event 40 with both scores, the opponent team name and the
        // channel URL.
        postDataViewEvent(DataViewEvent(40, map))
    }
}
