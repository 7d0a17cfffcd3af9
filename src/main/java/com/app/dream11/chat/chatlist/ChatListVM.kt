/*
 * Serves as the data-binding view model for the chat list screen and routes every user or
 * child-model event to one nullable ChatListHandler, so all forwarding silently does nothing when
 * the handler is null. Child models for the live list, empty state, pending requests, banners and
 * suggested people are built from anonymous adapters. The item count, isLoading and hasError feed
 * combined observables that decide which of the loading, error or empty states shows.
 * isEmptyStateToBeShown is shared state: the error-state combiner writes it, and onListUpdate and
 * setAnimationActive read it.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import me.tatarka.bindingcollectionadapter2.ItemBinding
import shared.BannerListener
import shared.ErrorData
import shared.PagerAnimation
import shared.PendingRequestCallback
import shared.ProfileCallback
import shared.ResourceProvider
import shared.RxObservable

class ChatListVM(
  val handler: ChatListHandler?,
  val resourceProvider: ResourceProvider,
  val paginationListener: PaginationRecyclerView.OnPaginationListener?,
  val channelEventObservable: () -> RxObservable<ChannelData>,
  val shouldShowH2HBand: Boolean,
  val shouldShowBanners: Boolean,
  val listener: BannerListener,
  val scrollDuration: Long = 0,
  val shouldShowGLBand: Boolean
) : BaseObservable() {
  val chatListSize = RxObservableField(0)
  val suggestPeopleVisibilityThreshold = 5

  /**
   * Kotlin runs property initializers in declaration order, so this adapter must stay above
   * chatListLiveVM, which receives it at construction. onListUpdate's argument is treated as the
   * list count, even though the parameter is named position.
   */
  private val chatListListHandler = object : ChatListLiveVM.ChatListLiveHandler {
    override fun onItemClicked(item: ChatListItemVM) {
      this@ChatListVM.handler?.onGroupItemClicked(item)
    }

    override fun onListUpdate(position: Int) {
      this@ChatListVM.onListUpdate(position)
    }

    override fun listScrollToTop() {
      this@ChatListVM.handler?.listScrollToTop()
    }
  }

  /**
   * Written only inside the isErrorStateToBeShown combiner, so it stays false until that combiner
   * first runs.
   */
  var isEmptyStateToBeShown = false

  val chatListLiveVM =
      ChatListLiveVM(channelEventObservable, resourceProvider, shouldShowH2HBand, shouldShowGLBand,
                     chatListListHandler)

  private val pagerAnimationHandler = object : PagerAnimation.PageChangeListener {
    override fun onPageSelected(position: Int) {
      handler?.onPageSelected(position)
    }
  }

  private val emptyStateHandler = object : ChatEmptyStateVM.IChatEmptyStateHandler {
    override fun onCreateGroupClicked() {
      handler?.onCreateGroupRequested()
    }

    override fun onStartDMClicked() {
      handler?.onStartDMRequested()
    }
  }

  // Binds each item to the adapter_chat_list_item layout
  var itemBinding: ItemBinding<ChatListItemVM> = ItemBinding
      .of<ChatListItemVM>(46, 2131558461)

  val hasError = RxObservableField(false)
  val isLoading = RxObservableField(true)
  val isPaginationEnabled = ObservableBoolean(false)
  /**
   * True only while the list is empty and still loading. For example, size 0 with loading true
   * gives true, and size 3 with loading true gives false.
   */
  val isLoadingStateToBeShown: RxObservableField<Boolean> =
      RxObservableField(RxObservable.combineLatest(chatListSize.asObservable(),
                                                   isLoading.asObservable()) { size, loading ->
        size == 0 && loading
      })
  val isErrorStateToBeShown: RxObservableField<Boolean> =
      RxObservableField(RxObservable.combineLatest(chatListSize.asObservable(),
                                                   isLoading.asObservable(),
                                                   hasError.asObservable())
                        { size, loading, error ->
                          isEmptyStateToBeShown = size == 0 && !loading && !error
                          size == 0 && !loading && error
                        }
      )
  /**
   * The add-group button shows only when at least one chat exists.
   */
  val isAddGroupButtonToBeShown = RxObservableField(
      chatListSize.asObservable().map { size ->
        size > 0
      }
  )
  /**
   * Uses emptyStateHandler and pagerAnimationHandler, so both must be declared above this line.
   */
  val emptyStateVM = ChatEmptyStateVM(chatEmptyStateHandler = emptyStateHandler,
                                      pagerAnimationHandler = pagerAnimationHandler)
  val showSwipeToRefresh = ObservableBoolean(false)
  val pullToRefresh: () -> Unit = {
    handler?.onPullToRefresh()
  }

  var paginationVM = PaginationVM()

  val pendingRequestCallback = object : PendingRequestCallback {
    override fun showHideProgressBar(isVisible: Boolean) {
      handler?.progressBarVisibility(isVisible)
    }

    override fun showErrorMessage(message: ErrorData) {
      handler?.showErrorMessage(message)
    }
  }

  val pendingRequestCarousalVM = PendingRequestCarousalVM(pendingRequestCallback)
  val promotionBannerVM =
      ChatListBannerVM(shouldShowBanners, listener, scrollDuration)

  /**
   * Success and error results are ignored here; only warnings reach the handler.
   */
  val recommendedProfileCallback = object : ProfileCallback {
    override fun onSuccess(message: String) {
    }

    override fun onError(error: ErrorData) {
    }

    override fun showWarningMessage(message: String) {
      handler?.showWarningMessage(message)
    }
  }

  val suggestedPeopleVM = ChatListSuggestedPeopleVM(recommendedProfileCallback)

  /**
   * Fans one count out to every dependent. For example, a count of 0 clears chatListFilled, and a
   * count of 5 still shows suggested people because 5 <= 5, while 6 hides them. showHideEmptyState
   * sends whatever isEmptyStateToBeShown currently holds.
   */
  fun onListUpdate(count: Int) {
    chatListSize.set(count)
    pendingRequestCarousalVM.chatListFilled.set(count > 0)
    handler?.showHideEmptyState(isEmptyStateToBeShown)
    suggestedPeopleVM.chatListSize.set(count)
    handler?.showSuggestedPeople(count <= suggestPeopleVisibilityThreshold)
  }

  /**
   * Calls are dropped unless the empty state is showing, so the pager animation is toggled only
   * while it is visible.
   */
  fun setAnimationActive(isActive: Boolean) {
    if (isEmptyStateToBeShown) {
      emptyStateVM.pagerAnimationVM.isActive.set(isActive)
    }
  }

  val chatListFABClicked: () -> Unit = {
    handler?.showFABOptionPopup()
  }

  fun onRetryClick() {
    handler?.onRetryClicked()
  }

  /**
   * Every UI effect of this model goes through these callbacks; the implementer owns navigation,
   * dialogs and visibility.
   */
  interface ChatListHandler {
    fun onGroupItemClicked(item: ChatListItemVM)
    fun listScrollToTop()
    fun progressBarVisibility(isVisible: Boolean)
    fun showErrorMessage(error: ErrorData)
    fun showHideEmptyState(shouldShow: Boolean)
    fun onCreateGroupRequested()
    fun onStartDMRequested()
    fun onRetryClicked()
    fun onPageSelected(index: Int)
    fun onPullToRefresh()
    fun showSuggestedPeople(shouldShow: Boolean)
    fun showFABOptionPopup()
    fun showWarningMessage(message: String)
  }
}
