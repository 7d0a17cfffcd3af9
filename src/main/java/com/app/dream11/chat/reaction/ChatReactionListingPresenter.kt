/*
 * Lists the users who reacted to a chat message, loading their profile details from the social
 * backend in pages of 20 ids. When the VM is created, the presenter builds one id list from the
 * reaction flow state. Each fetch slices the current page from that list, maps the response to
 * item VMs and then advances pageNo. Item callbacks become DataViewEvents for the view or calls to
 * the bottom-sheet listener. Subscriptions go into compositeDisposable, and a failure on the first
 * page also sends an analytics event.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.chat.chatflowstates.ProfileHolderFlowState
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.FlowState
import o.BackgroundExecutor
import o.BasePresenter
import o.DataViewEvent
import o.ErrorCode
import o.ErrorInfo
import o.ErrorMessage
import o.IoScheduler
import o.IsDmChannel
import o.MainScheduler
import o.MessageButtonHelper
import o.MessageId
import o.NumberParser
import o.ReactionKey
import o.ReactionTabFailedEvent
import o.ResourceProvider
import o.SenderId
import o.SocialFeature
import o.ChannelUrl

class ChatReactionListingPresenter(
  val socialFeature: SocialFeature,
  val resourceProvider: ResourceProvider,
) : BasePresenter<ChatReactionListingVM>(), PaginationRecyclerView.OnPaginationListener,
    IChatReactionUserItemHandler {
  private val pageSize = 20
  private var pageNo = 1
  /**
   * Ids of every reacting user across all reactions, in reaction order, with the current user
   * moved to index 0. Pages are sliced from this list.
   */
  private val userList = arrayListOf<String>()
  private var listener: IChatReactionBottomSheetListener? = null

  override fun initializeVM(): ChatReactionListingVM {
    // Runs before postPageVM, so the list is complete before the first page is fetched.
    reactionDataFlowState?.forEach { item ->
      userList.addAll(
          item.userIds
      )
      // Keep the current user at the top of the list
      if (userList.contains("${socialFeature.getUserId()}")) {
        userList.remove("${socialFeature.getUserId()}")
        userList.add(0, "${socialFeature.getUserId()}")
      }
    }
    return ChatReactionListingVM(this)
  }

  override fun postPageVM(vm: ChatReactionListingVM) {
    super.postPageVM(vm)
    // Loads page 1 only after the VM is posted, because the subscribe callbacks write to pageVM.
    fetchUserInfoList()
  }

  val reactionDataFlowState: ArrayList<ChatReactionModel>?
    get() = (flowState as? ChatReactionUserListingFlowState)?.getReactions()

  fun setListener(listener: IChatReactionBottomSheetListener?) {
    this.listener = listener
  }

  fun isDMChannel(): Boolean {
    return (flowState as? ChatReactionUserListingFlowState)?.isDM() ?: false
  }

  fun fetchUserInfoList() {
    val userIdList = getUserListForPage()
    // An empty slice, for example when nobody reacted, skips the network call and leaves the
    // loading flags untouched.
    if (userIdList.isEmpty()) return
    compositeDisposable.add(
        socialFeature.fetchReactionUserDetails(userIdList)
            .doOnSubscribe {
              // Page 1 shows the full-screen loader, while later pages show only the pagination
              // footer spinner.
              pageVM.isLoading().set(pageNo == 1)
              pageVM.paginationVM.setLoading(pageNo > 1)
              pageVM.hasError.set(false)
            }
            .observeOn(MainScheduler.get())
            .subscribeOn(IoScheduler.get())
            .subscribe({ data -> onUserListFetchSuccess(data) },
                { e -> onUserListFetchFailure(e) }
            )
    )
  }

  // Returns the user ids that belong to the current page
  fun getUserListForPage(): List<String> {
    // With 45 ids, page 2 gives toPosition 40 and returns subList(20, 40), and page 3 gives
    // toPosition 60 and returns the 5 ids in subList(40, 45). The start index must not exceed the
    // list size, and this holds because onRequestNextPage is only reachable while hasNextPage kept
    // pagination on.
    val toPosition = pageNo * pageSize
    val userIdList: List<String>
    if (userList.size <= toPosition) {
      userIdList = userList.subList(
          toPosition - pageSize,
          userList.size
      )
    } else {
      userIdList = userList.subList(
          toPosition - pageSize,
          toPosition
      )
    }
    // subList returns a view backed by userList, not a copy.
    return userIdList
  }

  private fun hasNextPage(pageNo: Int): Boolean {
    // With 45 ids, page 2 gives 45 > 40, which is true, and page 3 gives 45 > 60, which is false.
    return userList.size > pageNo * pageSize
  }

  fun onUserListFetchSuccess(data: ReactionUserDetailsQuery.Data) {
    pageVM.isLoading().set(false)
    pageVM.paginationVM.setLoading(false)
    val items = mapToReactionUserItemVM(data.reactionUserDetails)
    pageVM.userList.addAll(items)
    // This is checked before pageNo is incremented, so it tests whether more ids remain after the
    // page just loaded.
    pageVM.isPaginationEnabled().set(hasNextPage(pageNo))
    pageNo += 1
  }

  /**
   * pageNo is left unchanged, so a retry or the next pagination request fetches the same page
   * again.
   */
  fun onUserListFetchFailure(it: Throwable) {
    val errorModel = socialFeature.getErrorModel(it)
    pageVM.isLoading().set(false)
    pageVM.paginationVM.setLoading(false)
    // With nothing shown yet, the whole screen switches to its error state. Otherwise the loaded
    // rows stay and only an error message is posted.
    if (pageVM.userList.isEmpty()) {
      pageVM.hasError.set(true)
    } else {
      postDataViewEvent(
          DataViewEvent(
              SHOW_ERROR, socialFeature.mapError(it)
          )
      )
    }
    // Analytics records only the failure of the initial load.
    if (pageNo == 1) {
      sendTabLoadFailedEvent(errorModel.error.httpCode, errorModel.error.msgText)
    }
  }

  fun mapToReactionUserItemVM(list: List<ReactionUserDetailsQuery.ReactionUserDetail?>?): List<ChatReactionUserItemVM> {
    val dmChannel = isDMChannel()
    val userId = socialFeature.getUserId()
    val items = arrayListOf<ChatReactionUserItemVM>()
    // Outside DMs every row shows the first reaction's key.
    var key: String? = reactionDataFlowState?.firstOrNull()?.key
    val iEngagementConstants = socialFeature.getEngagementConstants()
    list?.forEach { user ->
      user?.let {
        // In a DM each user's own reaction key is shown
        if (dmChannel) key = reactionDataFlowState?.firstOrNull { data ->
          data.userIds.contains(it.id)
        }?.key
        val isSelf = "$userId" == it.id
        val item = ChatReactionUserItemVM(
            NumberParser.toIntOrNull(it.id),
            it.userGuid,
            it.profilePicUrl,
            it.teamName,
            if (isSelf) resourceProvider.getString(2131887824) else it.teamName,
            it.userFullName,
            isSelf,
            key,
            iEngagementConstants,
            dmChannel,
            this
        )
        // This keeps the current user first within the batch, matching the order set in
        // initializeVM.
        if (isSelf) {
          items.add(0, item)
        } else {
          items.add(item)
        }
      }
    }
    return items
  }

  override fun onRequestNextPage() {
    fetchUserInfoList()
  }

  /**
   * Falls back to 0L when the flow state is missing or of another type.
   */
  fun getMessageId() =
      (flowState as? ChatReactionUserListingFlowState)?.getMessageId() ?: 0L

  fun getChannelUrl() =
      (flowState as? ChatReactionUserListingFlowState)?.getChannelUrl()

  fun getSenderId() =
      (flowState as? ChatReactionUserListingFlowState)?.getSenderId()

  /**
   * Forwards message-button helper callbacks to the view as DataViewEvents, except for progress,
   * which is toggled directly.
   */
  val messageButtonClickHandler = object : MessageButtonHelper.MessageButtonClickHandler {
    override fun showWarning(msg: String) {
      postDataViewEvent(DataViewEvent(SHOW_WARNING_MESSAGE, msg))
    }

    override fun showError(errorModel: ErrorInfo) {
      postDataViewEvent(DataViewEvent(SHOW_ERROR, errorModel))
    }

    override fun showProgressBar(shouldShow: Boolean) {
      showHideProgressBar(shouldShow)
    }

    override fun openMessageRequestForm(state: FlowState) {
      postDataViewEvent(DataViewEvent(OPEN_MESSAGE_REQUEST_FORM, state))
    }

    override fun openDMChat(state: FlowState) {
      postDataViewEvent(DataViewEvent(OPEN_DM_CHAT, state))
    }
  }

  override fun onMessageCTAClicked(itemVM: ChatReactionUserItemVM) {
    // Items without a userGuid do nothing.
    itemVM.userGuid?.let {
      compositeDisposable.add(
          socialFeature.getChannelAndConnectionInfo(it)
              .doOnSubscribe { showHideProgressBar(true) }
              .observeOn(MainScheduler.get())
              .subscribeOn(IoScheduler.get())
              .doOnSuccess { showHideProgressBar(false) }
              .doOnError { showHideProgressBar(false) }
              .subscribe(
                  { data ->
                    postDataViewEvent(
                        DataViewEvent(
                            MESSAGE_BUTTON_CLICK,
                            Pair(data.startChat, itemVM)
                        )
                    )
                  },
                  { errorThrowable ->
                    postDataViewEvent(
                        DataViewEvent(SHOW_ERROR, socialFeature.mapError(errorThrowable))
                    )
                  }
              )
      )
    }
  }

  override fun onTapToRemoveClicked(itemVM: ChatReactionUserItemVM) {
    pageVM.userList.remove(itemVM)
    // The listener receives the remaining row count after the removal.
    listener?.removeReaction(itemVM.getReactionKey(), pageVM.userList.size)
    if (pageVM.userList.isEmpty()) {
      // Removing the last row closes the sheet.
      listener?.dismissBottomSheet()
    }
  }

  override fun onProfileClicked(userId: Int?) {
    val state = ProfileHolderFlowState(userId = userId, source = "reaction_bottom_sheet")
    postDataViewEvent(
        DataViewEvent(
            OPEN_USER_PROFILE, state
        )
    )
    // The sheet closes after the profile event is posted.
    listener?.dismissBottomSheet()
  }

  fun sendTabLoadFailedEvent(
    errorCode: Int,
    errorMessage: String,
  ) {
    var key: String? = null
    // DM rows carry per-user keys, so no single key is reported for them.
    if (!isDMChannel()) {
      key = reactionDataFlowState?.firstOrNull()?.key
    }
    BackgroundExecutor.runInBackground {
      socialFeature.trackEvent(
          ReactionTabFailedEvent(
              ChannelUrl(getChannelUrl() ?: ""),
              ErrorCode(errorCode),
              ErrorMessage(errorMessage),
              IsDmChannel(isDMChannel()),
              MessageId(getMessageId()),
              ReactionKey(key ?: ""),
              SenderId(getSenderId()?.let { NumberParser.toNumberOrNull(it) }?.toLong() ?: -1L)
          )
      )
    }
  }

  /**
   * Type codes for the DataViewEvents this presenter posts to the view.
   */
  companion object {
    const val SHOW_ERROR = 0
    const val MESSAGE_BUTTON_CLICK = 1
    const val SHOW_WARNING_MESSAGE = 2
    const val OPEN_USER_PROFILE = 3
    const val OPEN_MESSAGE_REQUEST_FORM = 4
    const val OPEN_DM_CHAT = 5
  }
}
