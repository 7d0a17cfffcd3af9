/*
 * Drives a request-centre menu item. It shows the pending message-request count, loads the request
 * channels into item view models, and handles accept, reject and open clicks from those items.
 * bind must run first: it stores the MenuItemView whose text labels every analytics event and chat
 * title, and whose error view shows progress and errors. Network work runs on the background
 * scheduler and results arrive on the UI scheduler before they touch pageVM fields. Subscriptions
 * go into compositeDisposable, and the analytics calls run through AsyncRunner.
 */
package o

import androidx.databinding.ObservableArrayList
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery
import com.app.dream11.social.pendingrequest.RequestComponentType

/**
 * Implements the view model listener and the item request handler, so each RequestCenterItemVM
 * reports clicks back here with itself or its channel URL.
 */
class RequestCenterPresenter(
    val socialFeature: SocialFeature,
    private val chatFeature: IChatFeature,
    private val resourceProvider: ResourceProvider
) : CustomViewBasePresenter<RequestCenterViewModel>(),
    RequestCenterViewModel.Listener,
    RequestCenterItemVM.RequestHandler {

    /**
     * Only bind assigns this, and only the first time. Until then, every text-based label falls
     * back to an empty string.
     */
    var itemView: MenuItemView? = null
        private set
    /**
     * Only setRequestIndicatorVisible writes this, and only logRequestAction reads it.
     */
    private var isRequestIndicatorVisible: Boolean = false

    override fun initializeVM(): RequestCenterViewModel {
        return RequestCenterViewModel(this, resourceProvider)
    }

    /**
     * Records the open event, then posts ViewEvent code 3 carrying the item text. The
     * indicator-shown event is sent only for the REQUEST_INDICATOR_ICON type.
     */
    override fun onDataReady() {
        trackSubmit()
        postViewEvent(ViewEvent(3, itemView?.text ?: ""))
        if (itemView?.getIconType() == RequestComponentType.REQUEST_INDICATOR_ICON) {
            showRequestTrackAction()
        }
    }

    fun bind(data: MenuItemView) {
        // Later calls are ignored once an item is bound, so the first MenuItemView stays for the
        // presenter's lifetime.
        if (itemView == null) {
            itemView = data
            // If pageVM does not exist yet, the safe call skips the visibility update.
            pageVM?.indicatorVisibility?.set(data.isVisible())
            if (data.getIconType() == RequestComponentType.REQUEST_INDICATOR_ICON) {
                checkIndicator()
            }
        }
    }

    fun checkIndicator() {
        // When the social feature is disabled, nothing is fetched and the count fields keep their
        // current values.
        if (socialFeature.isEnabled()) {
            unSubscribe()
            subscribeRequestCount()
        }
    }

    /**
     * Observing on the UI scheduler lets updateRequestCount set observable fields directly.
     */
    fun requestMessageCount() =
        socialFeature.getMessageRequestCount()
            .subscribeOn(BackgroundScheduler.get())
            .observeOn(UiScheduler.get())

    private fun subscribeRequestCount() {
        compositeDisposable.add(
            // Errors are ignored
            requestMessageCount().subscribe(::updateRequestCount, {})
        )
    }

    fun updateRequestCount(data: MessageRequestCountQuery.Data) {
        trackRequestCount()
        // A null count becomes 0, and hasRequestsField is set to true even when the count is 0.
        pageVM?.requestCountField?.set(data.messageRequestCount?.toInt() ?: 0)
        pageVM?.hasRequestsField?.set(true)
    }

    /**
     * Unlike checkIndicator, this also reconnects chat and reloads the request channel list.
     */
    fun refreshRequestIndicator() {
        if (socialFeature.isEnabled()) {
            unSubscribe()
            subscribeRequestCount()
            subscribeChannels()
        }
    }

    fun getGroupListQuery(): GroupListQuery {
        // Builds a new query on every call, so each subscription fetches from the start.
        return GroupListQuery(chatFeature.chatRequestListQuery, chatFeature.sendBirdDataExtractor)
    }

    // The chat connection is closed again when the channel stream ends or is disposed
    private fun connectChannels() =
        chatFeature.connectChat()
            .flatMap { fetchGroups(it) }
            .doOnDispose { chatFeature.disconnectChat() }
            .doOnTerminate { chatFeature.disconnectChat() }
            .doFinally { chatFeature.disconnectChat() }

    private fun fetchGroups(it: IChatUser) =
        getGroupListQuery().fetchGroupList()

    fun subscribeChannels() {
        compositeDisposable.add(
            // Errors are ignored
            connectChannels().subscribe(::updateChannels, {})
        )
    }

    /**
     * Only INSERT events rebuild the list, and each rebuild replaces the whole list. Other events
     * are ignored.
     */
    fun updateChannels(channelData: ChannelData) {
        if (channelData.getEvent() == ChannelEvent.INSERT) {
            pageVM?.setItems(buildItems(channelData))
        }
    }

    private fun buildItems(data: ChannelData?): ObservableArrayList<RequestCenterItemVM> {
        val items = ObservableArrayList<RequestCenterItemVM>()
        // Each item takes 90% of the device width
        val dW = (socialFeature.getConfig().device.getWidth() * 90).div(100)
        // Null channel data gives an empty list.
        data?.getChatChannelList()?.forEach { group ->
            items.add(RequestCenterItemVM(group, this, dW))
        }
        return items
    }

    fun showRequestTrackAction() {
        compositeDisposable.add(AsyncRunner.execute {
            val source = RequestSource(itemView?.text ?: "")
            // Falls back to -1 when pageVM or its count field is null.
            val count = pageVM?.requestCountField?.get() ?: -1
            socialFeature.trackEvent(RequestIndicatorShownEvent(RequestCount(count), source))
        })
    }

    fun trackSubmit() {
        AsyncRunner.execute {
            val count = RequestCount(pageVM?.requestCountField?.get() ?: -1)
            val source = RequestSource(itemView?.text ?: "")
            socialFeature.trackEvent(RequestCenterOpenedEvent(count, source))
        }
    }

    fun trackRequestCount() {
        AsyncRunner.execute {
            val count = pageVM?.requestCountField?.get() ?: -1
            socialFeature.trackEvent(RequestCountLoadedEvent(RequestCount(count)))
        }
    }

    override fun onRequestClicked(channelUrl: String) {
        startChat(channelUrl)
    }

    private fun startChat(channelUrl: String) {
        // The chat title is the menu item text, not the opponent's name.
        val state = OneToOneChatFlowState(channelUrl, title = itemView?.text ?: "")
        // ViewEvent code 2 carries the one-to-one chat flow state for the view to open.
        postViewEvent(ViewEvent(2, state))
    }

    override fun onRequestAcceptClicked(itemVM: RequestCenterItemVM) {
        // The position becomes the analytics rank. It falls back to 0 when pageVM is null.
        val position = (pageVM?.items?.indexOf(itemVM)) ?: 0
        val userId = (itemVM.group as? IOneToOneChatChannel)
            ?.opponent?.getDream11UserId()
        // If the channel is not one-to-one or has no opponent id, nothing is logged and no request
        // is sent.
        if (userId != null) {
            logRequestAction(itemVM.group.getChannelUrl(), userId.toString(), "accept", position)
            // The opponent lookup supplies the user GUID that acceptChatRequest needs. The
            // progress bar shows on subscribe and hides on either termination or disposal.
            compositeDisposable.add(
                socialFeature.getOpponentInformation(userId)
                    .subscribeOn(BackgroundScheduler.get())
                    .doOnSubscribe { itemView?.getErrorView()?.showHideProgressBar(true) }
                    .flatMap { acceptRequest(itemVM, it) }
                    .observeOn(UiScheduler.get())
                    .doOnTerminate { itemView?.getErrorView()?.showHideProgressBar(false) }
                    .doOnDispose { itemView?.getErrorView()?.showHideProgressBar(false) }
                    .subscribe(
                        { isAccepted -> acceptRequestResult(itemVM, isAccepted) },
                        { acceptError ->
                            showAcceptError(acceptError)
                        }
                    )
            )
        }
    }

    private fun acceptRequest(
        itemVM: RequestCenterItemVM,
        it: GetOpponentInformationForChatWindowQuery.Data
    ) = socialFeature.acceptChatRequest(
        itemVM.group.getChannelUrl(), it.user.userGuid
            ?: ""
    )

    private fun acceptRequestResult(
        itemVM: RequestCenterItemVM,
        isAccepted: Boolean
    ) {
        // The chat opens whether or not the request was accepted. The item is removed only on
        // acceptance.
        if (isAccepted) {
            pageVM?.removeItem(itemVM)
        }
        startChat(itemVM.group.getChannelUrl())
    }

    /**
     * This only logs and posts ItemViewEvent code 1. The rejection itself happens in
     * rejectRequest, which this method does not call.
     */
    override fun onRequestRejectClicked(itemVM: RequestCenterItemVM) {
        val position = (pageVM?.items?.indexOf(itemVM)) ?: 0
        val userId = (itemVM.group as? IOneToOneChatChannel)
            ?.opponent?.getDream11UserId()
        // When there is no opponent id, the action is still logged, with an empty user id.
        logRequestAction(itemVM.group.getChannelUrl(), userId?.toString() ?: "", "reject", position)
        postViewEvent(ItemViewEvent(1, itemVM))
    }

    fun rejectRequest(itemVM: RequestCenterItemVM) {
        // Logged before the user id check, so the event is sent even when no reject call follows.
        logRejectAction(itemVM.group.getChannelUrl(), "reject")
        val userId = (itemVM.group as? IOneToOneChatChannel)
            ?.opponent?.getDream11UserId()
        // Uses the same opponent-info-then-GUID chain and progress handling as the accept flow,
        // but calls rejectChatRequest.
        if (userId != null) {
            compositeDisposable.add(
                socialFeature.getOpponentInformation(userId)
                    .subscribeOn(BackgroundScheduler.get())
                    .doOnSubscribe { itemView?.getErrorView()?.showHideProgressBar(true) }
                    .flatMap { rejectResult(itemVM, it) }
                    .observeOn(UiScheduler.get())
                    .doOnTerminate { itemView?.getErrorView()?.showHideProgressBar(false) }
                    .doOnDispose { itemView?.getErrorView()?.showHideProgressBar(false) }
                    .subscribe(
                        { isRejected -> rejectCompleted(itemVM, isRejected) },
                        { rejectError ->
                            rejectError(rejectError)
                        }
                    )
            )
        }
    }

    private fun rejectResult(
        itemVM: RequestCenterItemVM,
        it: GetOpponentInformationForChatWindowQuery.Data
    ) = socialFeature.rejectChatRequest(
        itemVM.group.getChannelUrl(), it.user.userGuid
            ?: ""
    )

    private fun rejectCompleted(
        itemVM: RequestCenterItemVM,
        isRejected: Boolean
    ) {
        // Unlike acceptance, a successful rejection does not open a chat. When the result is
        // false, the item stays in the list.
        if (isRejected) {
            pageVM?.removeItem(itemVM)
        }
    }

    private fun rejectError(rejectError: Throwable) {
        // socialFeature.mapError turns the throwable into the message shown in the item's error
        // view.
        itemView?.getErrorView()?.showErrorMessage(socialFeature.mapError(rejectError))
    }

    private fun showAcceptError(acceptError: Throwable) {
        itemView?.getErrorView()?.showErrorMessage(socialFeature.mapError(acceptError))
    }

    fun logRequestAction(channelUrl: String, otherUserId: String, selectedValue: String, rank: Int) {
        AsyncRunner.execute {
            // The rank is zero-based, so position 0 is reported as "Request1".
            ChatAnalytics.trackRequestAction(
                socialFeature,
                itemView?.text ?: "",
                selectedValue,
                "Request${rank + 1}",
                isRequestIndicatorVisible,
                channelUrl
            )
        }
    }

    fun logRejectAction(channelUrl: String, selectedValue: String) {
        // Unlike logRequestAction, the returned disposable is kept, so disposing the presenter can
        // stop it.
        compositeDisposable.add(AsyncRunner.execute {
            ChatAnalytics.trackChatEvent(
                socialFeature,
                selectedValue,
                source = itemView?.text ?: "",
                channelUrl = channelUrl,
                flowName = "RequestRejectionFlow"
            )
        })
    }

    fun setRequestIndicatorVisible(visible: Boolean) {
        // This affects only later logRequestAction calls.
        isRequestIndicatorVisible = visible
    }
}
