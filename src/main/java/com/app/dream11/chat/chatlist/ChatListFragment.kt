/*
 * Shows the chat group list in a paginated RecyclerView, built once the presenter publishes a
 * ChatListVM. onPageVMUpdate builds a DelegateAdapter with pending-request, promo-banner and
 * chat-list sections. Empty-state and suggested-people sections are added or removed later, in
 * response to numbered DataViewEvents that arrive through onDataViewEvent. The lazily created
 * presenter is attached as a lifecycle observer in postViewCreated and subscribed for realtime
 * updates after it starts; onDestroyView undoes both and drops every adapter reference. Whether
 * the list sat at its top is recorded in onStop and restored in onStart.
 */
package com.app.dream11.chat.chatlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView
import com.garmeza.feature.react.ReactRoute
import common.ActionItem
import common.ChatPresenterProvider
import common.DataViewEvent
import common.DelegateAdapter
import common.FlowListener
import common.ItemBindingAdapter
import common.ItemListAdapter
import common.ResultObservable
import java.util.Locale
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ChatListFragment : BaseFragmentMVP<ChatListVM>() {
  private var layoutManager: LinearLayoutManager? = null
  private var popupMenuBottomSheet: PopupMenuBottomSheet<ActionItem>? = null
  private var mainAdapter: DelegateAdapter? = null
  private var suggestedPeopleAdapter: ItemBindingAdapter<ChatListSuggestedPeopleVM>? = null
  private var emptyStateAdapter: ItemBindingAdapter<ChatEmptyStateVM>? = null
  /**
   * Set from isScrolledTop in onStop; when true, onStart scrolls back to position 0.
   */
  private var isScrolledTopTop = false

  /**
   * Handed to the presenter; it opens the flow state's "url" entry in lowercase "webview" mode,
   * and does nothing when the host is not a ReactHomeActivity.
   */
  private val myPromotionViewListener = object : FlowListener {
    override fun performFlowOperation(flowState: FlowState) {
      (baseActivity as? ReactHomeActivity)?.openUrl(
          flowState.getString("url"),
          "WEBVIEW".toLowerCase(Locale.ROOT))
    }

    // Result-returning flows go straight to the base activity.
    override fun performFlowOperationForResult(flowState: FlowState): ResultObservable<FlowStateResult> {
      return baseActivity.performFlowOperationForResult(flowState)
    }
  }

  /**
   * Lazy, so getPresenter, the lifecycle observer and the menu check all share one instance.
   */
  private val chatListPresenter: ChatListPresenter by lazy {
    ChatPresenterProvider.getInstance().createChatListPresenter(myPromotionViewListener)
  }

  /**
   * Applied as the recycler's paginationThreshold after the paginated adapter is set.
   */
  private val PAGINATION_THRESHOLD = 2

  // region lifecycle methods
  override fun getFragmentLayout(): Int {
    return R.layout.fragment_chat_list
  }

  override fun getPresenter(): ChatListPresenter {
    return chatListPresenter
  }

  override fun shouldShowChatNotification(groupId: String): Boolean {
    return false
  }

  override fun postViewCreated(isRestored: Boolean, arguments: Bundle?) {
    setTitle(getString(R.string.chat_title))
    // Removed again in onDestroyView, so a recreated view does not register the presenter twice.
    lifecycle.addObserver(chatListPresenter)
  }

  override fun postPresenterStart() {
    super.postPresenterStart()
    // Paired with unsubscribeForRealtimeUpdates in onDestroyView.
    presenter.subscribeForRealtimeUpdates()
  }

  fun onNewGroupInviteFlowState(flowState: FlowState) {
    presenter.onNewGroupInviteFlowState(flowState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // A local copy lets the mutable property smart-cast to non-null.
    val emptyStateAdapter = emptyStateAdapter
    // The animation view is torn down only while the empty-state section is in the list;
    // findViewById may return null otherwise.
    if (emptyStateAdapter != null && mainAdapter?.contains(emptyStateAdapter) == true) {
      requireView().findViewById<Dream11PagerAnimationView?>(R.id.empty_state_view)?.onDestroy()
    }
    presenter.unsubscribeForRealtimeUpdates()
    lifecycle.removeObserver(chatListPresenter)
    // Dropped so nothing outlives the view; onPageVMUpdate rebuilds them when the next view gets a
    // page VM.
    mainAdapter = null
    layoutManager = null
    popupMenuBottomSheet = null
    suggestedPeopleAdapter = null
    this.emptyStateAdapter = null
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_group_list, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // findItem may return null if the inflated menu lacks the item, and the safe call then skips
    // it.
    menu.findItem(R.id.info)?.isVisible = chatListPresenter.isDMEnabled()
    super.onPrepareOptionsMenu(menu)
  }

  override fun onStart() {
    super.onStart()
    if (isScrolledTopTop) scrollToTop()
    val emptyStateAdapter = emptyStateAdapter
    // Resumes the empty-state animation that onStop paused, but only if that section is showing.
    if (emptyStateAdapter != null && mainAdapter?.contains(emptyStateAdapter) == true) {
      presenter.setAnimationActive(true)
    }
  }

  fun disconnectSenbird() {
    // Lets the host stop the presenter outside this fragment's own lifecycle; refreshPage is the
    // matching start.
    chatListPresenter.onScreenStopped()
  }

  fun refreshPage() {
    chatListPresenter.onScreenStarted()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so notifications posted while the screen was hidden are cleared on
    // return.
    ChatNotificationHelper.clearNotifications(baseActivity)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this fragment.
    setHasOptionsMenu(true)
  }

  override fun onStop() {
    super.onStop()
    val emptyStateAdapter = emptyStateAdapter
    if (emptyStateAdapter != null && mainAdapter?.contains(emptyStateAdapter) == true) {
      presenter.setAnimationActive(false)
    }
    // Read before the view is destroyed; it stays false when layoutManager is null.
    isScrolledTopTop = isScrolledTop()
  }

  private fun isScrolledTop(): Boolean {
    // A null layoutManager gives null, which is not 0, so the result is false before the adapter
    // is built.
    return layoutManager?.findFirstVisibleItemPosition() == 0
  }

  private fun scrollToTop() {
    // requireView throws when there is no view; that exception is printed and ignored.
    try {
      requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).scrollToPosition(0)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onPageVMUpdate(pageVM: ChatListVM?) {
    // The binding is updated on every call, including with null.
    rootBinding.setVariable(BR.pageVM, pageVM)
    // The setup below runs once per view: a null VM or an existing adapter ends the call here, so
    // later updates only rebind.
    if (pageVM == null || requireView().findViewById<PaginationRecyclerView>(
            R.id.rvChatGroups).adapter !== null) return
    layoutManager = LinearLayoutManager(baseActivity)
    requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).layoutManager = layoutManager
    val itemListAdapter = ItemListAdapter<Any>()
    // Chat rows come from chatListLiveVM.chatList; the two optional section adapters are made now
    // but not added yet.
    itemListAdapter.setItems(pageVM.chatListLiveVM.chatList)
    itemListAdapter.setItemBinding(pageVM.itemBinding)
    emptyStateAdapter = ItemBindingAdapter(R.layout.chat_list_item_empty_state, pageVM.emptyStateVM)
    suggestedPeopleAdapter = ItemBindingAdapter(
        R.layout.chat_list_item_suggested_people,
        pageVM.suggestedPeopleVM)
    // Fixed order: pending requests, then promo banner, then chat list; suggested people is
    // appended after these later.
    mainAdapter = DelegateAdapter().apply {
      addAdapter(
          ItemBindingAdapter(R.layout.pending_requests_layout, pageVM.pendingRequestCarousalVM))
      addAdapter(ItemBindingAdapter(R.layout.chat_list_item_promo_banner, pageVM.promotionBannerVM))
      addAdapter(itemListAdapter)
    }
    mainAdapter?.let {
      requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).setPaginatedAdapter(
          it,
          pageVM.paginationVM)
      PAGINATION_THRESHOLD.also {
        requireView().findViewById<PaginationRecyclerView>(R.id.rvChatGroups).paginationThreshold = it
      }
    }
  }

  override fun onDataViewEvent(data: Any?) {
    super.onDataViewEvent(data)

    when (data) {
      is FlowState -> onFlowStateChange(data)

      is DataViewEvent -> {
        // 1 scroll check, 2 empty state, 7 suggested people, 6 show action sheet, 3 dismiss it,
        // 10/8/9 React navigation; other codes are ignored.
        when (data.type) {
          1 -> {
            // Jumps only when the first visible row is 0 or 1. A user who has scrolled to row 5
            // stays there.
            if (isScrolledTop() || layoutManager?.findFirstVisibleItemPosition() == 1) {
              scrollToTop()
            }
          }

          2 -> {
            // Payloads that are not a Boolean are ignored.
            val showEmptyState = data.data as? Boolean
            if (showEmptyState != null) handleEmptyStateVisibility(showEmptyState)
          }

          7 -> {
            val showSuggestedPeople = data.data as? Boolean
            if (showSuggestedPeople != null) handleSuggestedPeopleVisibility(showSuggestedPeople)
          }

          6 -> {
            // Because of type erasure, this cast checks only that the payload is a List.
            val actionList = data.data as? List<ActionItem>
            if (actionList != null) showPopupMenuBottomSheet(actionList)
          }

          3 -> {
            popupMenuBottomSheet?.dismiss()
          }

          // The map is passed as screen params to the UserPicker route.
          10 -> {
            (data.data as? Map<*, *>)?.let {
              (activity as? ReactHomeActivity)?.navigateToReactScreen(it,
                  ReactRoute.UserPicker.name,
                  FlipNavigate.PUSH)
            }
          }

          // 8 and 9 differ only in route: group chat window versus DM window, each fed the flow
          // state's extras.
          8 -> {
            (data.data as? FlowState)?.let {
              (activity as? ReactHomeActivity)?.navigateToReactScreen(it.extras.toMap(), ReactRoute.GroupChatWindow.name, FlipNavigate.PUSH)
            }
          }

          9 -> {
            (data.data as? FlowState)?.let {
              (activity as? ReactHomeActivity)?.navigateToReactScreen(it.extras.toMap(), ReactRoute.DMChatWindow.name, FlipNavigate.PUSH)
            }
          }

          else -> {
          }
        }
      }
    }
  }

  // endregion

  // region other methods
  private fun handleEmptyStateVisibility(shouldShow: Boolean) {
    // The contains checks make repeated show or hide events no-ops, so a section is never added or
    // removed twice.
    val emptyStateAdapter = emptyStateAdapter
    if (shouldShow) {
      if (emptyStateAdapter != null && mainAdapter?.contains(emptyStateAdapter) == false) {
        // Placed at index 2 of the delegate; the animation starts and the presenter is told it is
        // active.
        mainAdapter?.setPosition(emptyStateAdapter, 2)
        requireView().findViewById<Dream11PagerAnimationView?>(R.id.empty_state_view)?.start()
        presenter.setAnimationActive(true)
      }
    } else {
      if (emptyStateAdapter != null && mainAdapter?.contains(emptyStateAdapter) == true) {
        // The section is removed first; then the animation is marked inactive, stopped and
        // destroyed.
        mainAdapter?.removeAdapter(emptyStateAdapter)
        presenter.setAnimationActive(false)
        requireView().findViewById<Dream11PagerAnimationView?>(R.id.empty_state_view)?.stop()
        requireView().findViewById<Dream11PagerAnimationView?>(R.id.empty_state_view)?.onDestroy()
      }
    }
  }

  private fun handleSuggestedPeopleVisibility(shouldShow: Boolean) {
    val suggestedPeopleAdapter = suggestedPeopleAdapter
    if (shouldShow) {
      if (suggestedPeopleAdapter != null && mainAdapter?.contains(suggestedPeopleAdapter) == false) {
        // addAdapter appends, so this section follows the chat list.
        mainAdapter?.addAdapter(suggestedPeopleAdapter)
      }
    } else {
      if (suggestedPeopleAdapter != null && mainAdapter?.contains(suggestedPeopleAdapter) == true) {
        mainAdapter?.removeAdapter(suggestedPeopleAdapter)
      }
    }
  }

  private fun showPopupMenuBottomSheet(actionItems: List<ActionItem>) {
    // A new sheet is made on every call; an earlier one is replaced, not dismissed, here.
    popupMenuBottomSheet = PopupMenuBottomSheet<ActionItem>().apply {
      setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeTransparent)
    }
    popupMenuBottomSheet?.setMenuItems(
        actionItems,
        ItemBinding.of<ActionItem> { itemBinding, _, _ ->
          itemBinding.set(BR.vm, R.layout.popup_menu_bottom_sheet_item)
        })
    popupMenuBottomSheet?.show(baseActivity.supportFragmentManager, "group_list_fab_action_dialog")
  }

  override fun onDestroy() {
    val popupMenu = popupMenuBottomSheet
    // Dismissed only if attached; state loss is allowed because onDestroy may run after state has
    // been saved.
    if (popupMenu != null && popupMenu.isAdded) {
      popupMenu.dismissAllowingStateLoss()
    }
    super.onDestroy()
  }

  // endregion
}
